package app.callbacks;

import com.tellevo.file.R;

import com.tellevo.file.activity.AppsActivity;
import com.google.android.material.chip.ChipGroup;

import app.ui.hierarchy.ChipChangeListener;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Mode 0 handles the list-filter chips. Any other mode handles the grid/list layout chips.
 */
public final class AppsChipGroupListener implements ChipChangeListener {
    public final int mode;
    public final AppsActivity activity;

    public AppsChipGroupListener(AppsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChipsChanged(ChipGroup group, ArrayList list) {
        AppsActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                int num = AppsActivity.defaultValue;
                if (!list.isEmpty()) {
                    // the last checked filter chip decides; the launcher filter (2) is the default
                    int filter = 2;
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Integer id = (Integer) iterator.next();
                        // Null ids are skipped, and ids that match no filter chip leave the filter
                        // unchanged.
                        if (id == null) {
                            continue;
                        }
                        int value = id;
                        if (value == R.id.chipAll) {
                            filter = 1;
                        } else if (value == R.id.chipInLauncher) {
                            filter = 2;
                        } else if (value == R.id.chipWallpaper) {
                            filter = 3;
                        } else if (value == R.id.chipNotSystem) {
                            // The values do not follow branch order: chipNotSystem maps to 5 and
                            // chipSystem to 4.
                            filter = 5;
                        } else if (value == R.id.chipSystem) {
                            filter = 4;
                        }
                    }
                    // The list is refreshed only when the filter actually changes, so reporting
                    // the same chip again does not reload it.
                    if (filter != activity.listMode) {
                        activity.listMode = filter;
                        activity.refreshList();
                    }
                    return;
                }
                // nothing checked: check the chip of the current filter again
                int index = dramerex.g_2.z(activity.listMode);
                // Only indices 0 to 2 have a chip to re-check. For any other index the group is
                // left with nothing checked.
                if (index == 0) {
                    group.b(R.id.chipAll);
                } else if (index == 1) {
                    group.b(R.id.chipInLauncher);
                } else if (index == 2) {
                    group.b(R.id.chipWallpaper);
                }
                return;
            }
            default: {
                int num = AppsActivity.defaultValue;
                // Any checked chipGrid means grid, and anything else means list. An empty
                // selection re-checks the chip that matches showAll instead of changing it.
                if (!list.isEmpty()) {
                    boolean grid = false;
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (((Integer) iterator.next()).intValue() == R.id.chipGrid) {
                            grid = true;
                            break;
                        }
                    }
                    // showAll is updated, and the list refreshed, only when the layout choice
                    // differs from the current one.
                    if (grid != activity.showAll) {
                        activity.showAll = grid;
                        activity.refreshList();
                    }
                    return;
                }
                ((ChipGroup) activity.binding.chipGroup).b(activity.showAll ? R.id.chipGrid : R.id.chipList);
                return;
            }
        }
    }
}
