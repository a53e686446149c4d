/*
 * Several selected pieces of page text taken as one: their text joined with spaces and the bounds
 * of every piece.
 */
package combined;

import java.util.List;

import drawables.BoundedDrawable;

public final class CombinedDrawable implements BoundedDrawable {
    public final String text;
    public final List bounds;

    public CombinedDrawable(String text, List bounds) {
        this.text = text;
        this.bounds = bounds;
    }

    public List getBounds() {
        return this.bounds;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
