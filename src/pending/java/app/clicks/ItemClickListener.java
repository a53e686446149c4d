/*
 * Click listener of a tree-map tile; kind tells the call sites apart (15: the file browser's
 * tree map).
 */
package app.clicks;

public final class ItemClickListener {
    public final int kind;

    public ItemClickListener(int kind) {
        this.kind = kind;
    }
}
