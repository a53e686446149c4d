package app.ui3;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.tellevo.file.R;
import com.tellevo.file.activity.AppsActivity;

import java.util.List;

/**
 * Chip groups of the apps screen. Group 0 (type chips) sets filterType: all 1, in launcher 2,
 * wallpapers 3, system 4, not system 5; group 1 switches the grid (span from the screen width)
 * and the list (one column). Either way the list is rebuilt.
 */
public final class SortType implements ChipGroup.OnCheckedStateChangeListener {
    public final AppsActivity activity;
    public final int group;

    public SortType(AppsActivity activity, int group) {
        this.activity = activity;
        this.group = group;
    }

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, List<Integer> checkedIds) {
        if (checkedIds == null || checkedIds.isEmpty()) {
            return;
        }
        int id = checkedIds.get(0);
        AppsActivity activity = this.activity;
        if (this.group == 0) {
            if (id == R.id.chipAll) {
                activity.filterType = 1;
            } else if (id == R.id.chipInLauncher) {
                activity.filterType = 2;
            } else if (id == R.id.chipWallpaper) {
                activity.filterType = 3;
            } else if (id == R.id.chipSystem) {
                activity.filterType = 4;
            } else if (id == R.id.chipNotSystem) {
                activity.filterType = 5;
            }
        } else {
            RecyclerView.LayoutManager layoutManager = activity.binding.appRv.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                ((GridLayoutManager) layoutManager).setSpanCount(id == R.id.chipList ? 1 : activity.computeColumnCount());
            }
        }
        activity.refreshList();
    }
}
