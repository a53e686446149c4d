/*
 * Toggles the file browser between grid and list view on click, then brings the rest of the screen
 * in line with the new display type. When the type is not tree map afterwards, the listener hides
 * the tree map layout, may reopen its restricted path, and clears that path. Next it sets the
 * empty views and headers for list or grid, or hides them all for tree map. It finishes by
 * refreshing header visibility, dismissing action mode and rebuilding the adapters, in that order.
 */
package app.ui2;

import android.view.View;

import app.files.StorageHelper;

import cn.talbetor.common.DeviceUtils;

import com.tellevo.file.file.DisplaySetting;
import com.tellevo.file.file.DisplayType;
import com.tellevo.file.view.treemap.impl.TMConstraintLayout;

public final class ViewModeToggleListener implements View.OnClickListener {
    public final FileBrowserFragment2 fragment;

    public ViewModeToggleListener(FileBrowserFragment2 owner) {
        this.fragment = owner;
    }

    @Override
    public final void onClick(View view) {
        FileBrowserFragment2 owner = this.fragment;
        boolean z = FileBrowserFragment2.copyPending;
        DisplaySetting setting = owner.displaySetting;
        // Only GRID switches to LIST. LIST, TREE_MAP and any other type switch to GRID, so this
        // button never enters tree map.
        if (setting.displayType == DisplayType.GRID) {
            owner.changeDisplayType(DisplayType.LIST);
        } else {
            owner.changeDisplayType(DisplayType.GRID);
        }
        owner.updateViewModeIcon();
        // Reads the setting after the change. Leaving tree map hides its layout and clears the
        // path it shows.
        if (setting.displayType != DisplayType.TREE_MAP) {
            View view2 = owner.treeMapLayout;
            if (view2 != null) {
                view2.setVisibility(View.INVISIBLE);
            }
            if (DeviceUtils.isTreeMapSupported()) {
                TMConstraintLayout view3 = owner.treeMapLayout;
                // A restricted Android path is reopened through openArchive with FALSE. This must
                // happen before setAbs(null) below, which drops the path.
                if (view3 != null && StorageHelper.isRestrictedAndroidPath(view3.getAbs())) {
                    TMConstraintLayout view4 = owner.treeMapLayout;
                    owner.openArchive(view4.getAbs(), Boolean.FALSE);
                }
            }
            TMConstraintLayout tmLayout = owner.treeMapLayout;
            if (tmLayout != null) {
                tmLayout.setAbs(null);
            }
        }

        DisplayType displayType = setting.displayType;
        // A null display type skips every visibility change below.
        if (displayType != null) {
            switch (displayType) {
                case LIST:
                case GRID:
                    View view2b = owner.emptyView2;
                    if (view2b != null) {
                        // emptyView2 depends on special-folder status and emptyView3 on
                        // showEmptyView. For a special folder the block below overrides both to
                        // GONE.
                        view2b.setVisibility(owner.isSpecialFolder() ? View.GONE : View.VISIBLE);
                    }
                    View ev3 = owner.emptyView3;
                    if (ev3 != null) {
                        ev3.setVisibility(owner.showEmptyView ? View.VISIBLE : View.GONE);
                    }

                    if (owner.isSpecialFolder()) {
                        View ev3b = owner.emptyView3;
                        if (ev3b != null) {
                            ev3b.setVisibility(View.GONE);
                        }
                        View ev2b = owner.emptyView2;
                        if (ev2b != null) {
                            ev2b.setVisibility(View.GONE);
                        }
                    }

                    View header = owner.headerView;
                    if (header != null) {
                        header.setVisibility(View.VISIBLE);
                    }
                    View header2 = owner.headerView2;
                    if (header2 != null) {
                        header2.setVisibility(View.VISIBLE);
                    }
                    break;
                // Tree map shows neither empty views nor headers.
                case TREE_MAP:
                    View ev2 = owner.emptyView2;
                    if (ev2 != null) {
                        ev2.setVisibility(View.GONE);
                    }
                    View ev3c = owner.emptyView3;
                    if (ev3c != null) {
                        ev3c.setVisibility(View.GONE);
                    }

                    View header3 = owner.headerView;
                    if (header3 != null) {
                        header3.setVisibility(View.GONE);
                    }

                    View header4 = owner.headerView2;
                    if (header4 != null) {
                        header4.setVisibility(View.GONE);
                    }
                    break;
                default:
                    // Any other non-null display type is rejected with an exception, so the
                    // refresh calls below do not run.
                    throw new dramerex.c0_2(false);
            }
        }

        // These refreshes run last, once every view's visibility matches the new type.
        owner.updateHeaderVisibility();
        owner.dismissActionMode();
        owner.rebuildAdapters();
    }
}
