/*
 * Told when an item of the treemap view is tapped.
 */
package tiles;

import android.view.View;

import treemap.MapItem;

public interface ItemClickListener {
    void onItemClick(View view, MapItem mapItem);
}
