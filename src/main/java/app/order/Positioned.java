package app.order;

import app.misc.Reference;

/**
 * A named entry at a position in a list; holder keeps the result the entry stands for.
 */
public class Positioned {
    public int position;
    public String name;
    public Reference holder;
}
