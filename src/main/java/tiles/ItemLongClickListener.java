/*
 * Told when an item of the treemap view is long-pressed.
 */
package tiles;

import android.view.View;

import treemap.MapItem;

public interface ItemLongClickListener {
    void onItemLongClick(View view, MapItem mapItem);
}
