/*
 * On click, switches the folder view between grid and list, then brings the fragment's UI in line
 * with the new type: the switch button icon, the tree map view and the toolbar buttons. Each step
 * reads the type back from displaySetting. Finally the fragment re-observes its view model, clears
 * the selection and restores scroll positions, in that order.
 */
package app.cache.scan;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellevo.file.R;
import com.tellevo.file.file.DisplaySetting;
import com.tellevo.file.file.DisplayType;

public final class ViewModeClickListener implements View.OnClickListener {
    public final FolderFragment fragment;
    public ViewModeClickListener(FolderFragment fragment) { this.fragment = fragment; }

    // Case number of each DisplayType, read off the case bodies: 1 LIST, 2 GRID, 3 TREE_MAP.
    private static final int[] CASE_OF_TYPE = new int[DisplayType.values().length];
    static {
        CASE_OF_TYPE[DisplayType.LIST.ordinal()] = 1;
        CASE_OF_TYPE[DisplayType.GRID.ordinal()] = 2;
        CASE_OF_TYPE[DisplayType.TREE_MAP.ordinal()] = 3;
    }

    @Override
    public final void onClick(View v) {
        boolean firstResume = FolderFragment.sFirstResume;
        FolderFragment frag = this.fragment;

        DisplaySetting displaySetting = frag.displaySetting;
        DisplayType displayType = displaySetting.displayType;
        DisplayType gridMode = DisplayType.GRID;
        DisplayType listMode = DisplayType.LIST;
        // Only GRID becomes LIST. LIST, TREE_MAP or any other type becomes GRID, so this button
        // also leaves tree map mode.
        boolean wasGrid = displayType == gridMode;
        frag.setDisplayType(wasGrid ? listMode : gridMode);

        DisplayType type = displaySetting.displayType;
        if (type != null) {
            // Cases come from CASE_OF_TYPE indexed by ordinal, not from the enum order
            // itself. A new DisplayType needs a matching case both there and here, or the default
            // branch throws.
            switch (CASE_OF_TYPE[type.ordinal()]) {
                case 1:
                    AppCompatImageView viewButton1 = frag.switchButton;
                    if (viewButton1 != null) {
                        viewButton1.setImageResource(R.drawable.ic_view_module);
                    }
                    break;
                case 2:
                    AppCompatImageView viewButton2 = frag.switchButton;
                    if (viewButton2 != null) {
                        viewButton2.setImageResource(R.drawable.ic_view_list);
                    }
                    break;
                case 3:
                    AppCompatImageView viewButton3 = frag.switchButton;
                    if (viewButton3 != null) {
                        viewButton3.setImageResource(R.drawable.ic_treemap);
                    }
                    break;
                default:
                    throw new dramerex.c0_2(false);
            }
        }

        DisplayType currentDisplayType = displaySetting.displayType;
        // Any type other than TREE_MAP hides the tree map view with 4 (INVISIBLE), which keeps its
        // layout space. Nothing in this handler makes it visible again.
        if (currentDisplayType != DisplayType.TREE_MAP) {
            View treeMapView = frag.treeMapView;
            if (treeMapView != null) {
                treeMapView.setVisibility(4);
            }
        }

        DisplayType currentDisplayMode = displaySetting.displayType;
        if (currentDisplayMode != null) {
            // Cases 1 and 2 show the favorite, new, select-all and sort buttons. Case 3 removes
            // them with GONE, so they take no space.
            switch (CASE_OF_TYPE[currentDisplayMode.ordinal()]) {
                case 1:
                case 2:
                    View favoriteButton = frag.favoriteButton;
                    if (favoriteButton != null) favoriteButton.setVisibility(View.VISIBLE);
                    View newButton = frag.newButton;
                    if (newButton != null) newButton.setVisibility(View.VISIBLE);
                    View selectAllButton = frag.selectAllButton;
                    if (selectAllButton != null) selectAllButton.setVisibility(View.VISIBLE);
                    View sortButton = frag.sortButton;
                    if (sortButton != null) sortButton.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    View hiddenFavoriteButton = frag.favoriteButton;
                    if (hiddenFavoriteButton != null) hiddenFavoriteButton.setVisibility(View.GONE);
                    View hiddenNewButton = frag.newButton;
                    if (hiddenNewButton != null) hiddenNewButton.setVisibility(View.GONE);
                    View hiddenSelectAllButton = frag.selectAllButton;
                    if (hiddenSelectAllButton != null) hiddenSelectAllButton.setVisibility(View.GONE);
                    View hiddenSortButton = frag.sortButton;
                    if (hiddenSortButton != null) hiddenSortButton.setVisibility(View.GONE);
                    break;
                default:
                    throw new dramerex.c0_2(false);
            }
        }
        // These three calls run after the display type and buttons are updated, so they work with
        // the new mode.
        frag.observeViewModel();
        frag.clearSelection();
        frag.restoreScrollPositions();
    }
}
