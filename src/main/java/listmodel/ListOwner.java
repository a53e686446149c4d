package listmodel;

import kotlin.Lazy;

/**
 * A list screen as its item long-press handler sees it: the model of its items, made on first use.
 */
public class ListOwner {
    public final Lazy model;

    public ListOwner(Lazy model) {
        this.model = model;
    }
}
