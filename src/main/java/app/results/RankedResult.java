/*
 * A named result whose holder carries the ResultInfo it is weighted by; heavier results sort
 * first, then names in reverse order.
 */
package app.results;

import app.ref.Holder;

public class RankedResult {
    public final String name;
    public final Holder holder;

    public RankedResult(String name, Holder holder) {
        this.name = name;
        this.holder = holder;
    }
}
