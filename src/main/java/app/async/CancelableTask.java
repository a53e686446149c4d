package app.async;

import android.view.View;

import treemap.MapItem;

/**
 * Long-click listener of the storage tree map's tiles, chosen by kind (TreeMapLayoutCallback sets
 * kind 15). Nothing in the app raises the long click yet, so it declares no reaction.
 */
public final class CancelableTask implements tiles.ItemLongClickListener {
    public final int kind;

    public CancelableTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItemLongClick(View view, MapItem mapItem) {
    }
}
