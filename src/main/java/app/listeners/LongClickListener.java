package app.listeners;

import android.view.View;

import tiles.ItemLongClickListener;
import treemap.MapItem;

/**
 * Long-press handler for tree map tiles whose items offer no context menu: the press is taken and
 * nothing else happens. The kind is kept as given by the caller.
 */
public final class LongClickListener implements ItemLongClickListener {
    public final int kind;

    public LongClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItemLongClick(View view, MapItem mapItem) {
        // Long press does nothing for these tiles.
    }
}
