/*
 * Toggles a folder fragment between grid and list display on click and brings the rest of its
 * layout in line with the result. It asks setDisplayType for the opposite of the current grid
 * state. It then reads displaySetting.displayType again to pick the toolbar icon, hide the
 * tree-map view unless the type is TREE_MAP, and show or hide the list header, toolbar, sort and
 * footer views. Finally it calls observeViewModel, finishActionMode and rebuildAdapters on the
 * fragment, in that order.
 */
package app.filebrowser2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellevo.file.R;
import com.tellevo.file.file.DisplaySetting;
import com.tellevo.file.file.DisplayType;

public final class ViewModeClickListener implements View.OnClickListener {
    public final VFolderFragment fragment;

    public ViewModeClickListener(VFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DisplaySetting displaySetting = fragment.displaySetting;
        DisplayType displayType = displaySetting.displayType;
        DisplayType type;
        // Only GRID maps to LIST. LIST, TREE_MAP and a null type all map to GRID.
        if (displayType == DisplayType.GRID) {
            type = DisplayType.LIST;
        } else {
            type = DisplayType.GRID;
        }
        fragment.setDisplayType(type);
        // Read again after setDisplayType, so the icon follows whatever that call left in
        // displaySetting, the same object captured above.
        displayType = displaySetting.displayType;
        if (displayType != null) {
            AppCompatImageView icon;
            // LIST shows ic_view_module, GRID shows ic_view_list and TREE_MAP shows ic_treemap. A
            // null type leaves the icon unchanged, and any other constant throws dramerex.c0_2.
            switch (displayType) {
                case LIST:
                    icon = fragment.viewModeIcon;
                    if (icon != null) {
                        icon.setImageResource(R.drawable.ic_view_module);
                    }
                    break;
                case GRID:
                    icon = fragment.viewModeIcon;
                    if (icon != null) {
                        icon.setImageResource(R.drawable.ic_view_list);
                    }
                    break;
                case TREE_MAP:
                    icon = fragment.viewModeIcon;
                    if (icon != null) {
                        icon.setImageResource(R.drawable.ic_treemap);
                    }
                    break;
                default:
                    throw new dramerex.c0_2(false);
            }
        }

        type = displaySetting.displayType;
        DisplayType treeMapType = DisplayType.TREE_MAP;

        // The tree-map view is only hidden here and never made visible. INVISIBLE keeps its layout
        // space.
        if (type != treeMapType) {
            View treeMapView = fragment.treeMapView;
            if (treeMapView != null) {
                treeMapView.setVisibility(View.INVISIBLE);
            }
        }

        // LIST and GRID show all four list views, and TREE_MAP hides them with GONE so they take
        // no space. A null type changes none of them.
        DisplayType type3 = displaySetting.displayType;
        if (type3 != null) {
            View listView;
            switch (type3) {
                case LIST:
                case GRID:
                    listView = fragment.listHeaderView;
                    if (listView != null) {
                        listView.setVisibility(View.VISIBLE);
                    }
                    listView = fragment.listToolbarView;
                    if (listView != null) {
                        listView.setVisibility(View.VISIBLE);
                    }
                    listView = fragment.listSortView;
                    if (listView != null) {
                        listView.setVisibility(View.VISIBLE);
                    }
                    listView = fragment.listFooterView;
                    if (listView != null) {
                        listView.setVisibility(View.VISIBLE);
                    }
                    break;
                case TREE_MAP:
                    listView = fragment.listHeaderView;
                    if (listView != null) {
                        listView.setVisibility(View.GONE);
                    }
                    listView = fragment.listToolbarView;
                    if (listView != null) {
                        listView.setVisibility(View.GONE);
                    }
                    listView = fragment.listSortView;
                    if (listView != null) {
                        listView.setVisibility(View.GONE);
                    }
                    listView = fragment.listFooterView;
                    if (listView != null) {
                        listView.setVisibility(View.GONE);
                    }
                    break;
                default:
                    throw new dramerex.c0_2(false);
            }
        }
        // These three calls run only after every view change above and only if no switch threw.
        fragment.observeViewModel();
        fragment.finishActionMode();
        fragment.rebuildAdapters();
    }
}
