/*
 * Reacts to the checked chip of a chip group. Kind 2 is the app list's sort group: the checked
 * chip's position in the id list gives the sort type (position + 1), and the list is refreshed.
 */
package app.cache.scan;

import com.google.android.material.chip.ChipGroup;
import com.tellevo.file.activity.AppsActivity;

import java.util.List;

public final class SortChipListener implements ChipGroup.OnCheckedStateChangeListener {
    public final int kind;
    public final Object owner;
    public final List ids;

    public SortChipListener(int kind, Object owner, List ids) {
        this.kind = kind;
        this.owner = owner;
        this.ids = ids;
    }

    @Override
    public final void onCheckedChanged(ChipGroup group, List<Integer> checkedIds) {
        if (kind != 2 || checkedIds.isEmpty()) {
            return;
        }
        int position = ids.indexOf(checkedIds.get(0));
        if (position < 0) {
            return;
        }
        AppsActivity activity = (AppsActivity) owner;
        activity.sortType = position + 1;
        activity.refreshList();
    }
}
