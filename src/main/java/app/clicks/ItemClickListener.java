/*
 * Click listener of a tree-map tile; kind tells the call sites apart (15: the file browser's
 * tree map).
 */
package app.clicks;

public final class ItemClickListener implements tiles.ItemClickListener {
    public final int kind;

    public ItemClickListener(int kind) {
        this.kind = kind;
    }

    /** No owner is handed to this listener, so a tap changes nothing here. */
    @Override
    public void onItemClick(android.view.View view, treemap.MapItem mapItem) {
    }
}
