/*
 * The tap listener DispatchRunnable kind 16 sets on a new storage tree map (kind 14). The kinds
 * share one class; no owner is handed in and no caller shows what a tap on a tile does (the tree
 * map layout keeps the listener but does not call it yet), so a tap does nothing for now.
 */
package treemap;

import android.view.View;

import tiles.ItemClickListener;

public final class TreeMapClickListener implements ItemClickListener {
    public final int kind;

    public TreeMapClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItemClick(View view, MapItem mapItem) {
    }
}
