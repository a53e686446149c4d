/*
 * Opens the sort popup for the folder browser. There is one entry per orderTypes string, each with
 * the icon at the same position, the entry for the current sort type checked, and the last entry
 * dropped. A FileItemClickHandler on the fragment handles the choice.
 */
package app.filebrowser2;

import android.content.Context;
import android.view.View;

import com.tellevo.file.R;

import g00.Intrinsics;

import java.util.ArrayList;

import builders.MediaQueryBuilder;

import popup.ActionPayload;
import popup.ActionPopup;

public final class SortMenuClickListener implements View.OnClickListener {
    public final VFolderFragment fragment;

    public SortMenuClickListener(VFolderFragment vFolderFragment) {
        this.fragment = vFolderFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean z = VFolderFragment.firstResume;
        ArrayList arrayList = new ArrayList();
        VFolderFragment vFolderFragment = this.fragment;
        String[] stringArray = vFolderFragment.getResources().getStringArray(R.array.orderTypes);
        Intrinsics.e(stringArray, "getStringArray(...)");
        // Maps the sort type's value to a menu index: 1 to 0, 2 to 1, 3 to 3, 4 to 2, and anything
        // else to -1, which leaves no entry checked.
        int zZ = dramerex.g_2.z(vFolderFragment.sortSettings.sortType);
        int i;
        if (zZ != 1) {
            if (zZ != 2) {
                i = 3;
                if (zZ != 3) {
                    i = zZ != 4 ? -1 : 2;
                }
            } else {
                i = 1;
            }
        } else {
            i = 0;
        }
        // Icons are matched by index, so orderTypes may hold at most five strings; a sixth would
        // run past this array.
        int[] iArr = {R.drawable.ic_baseline_sort_by_alpha_24, R.drawable.ic_baseline_access_time_24, R.drawable.ic_baseline_category_24, R.drawable.ic_sort_gray, R.drawable.ic_baseline_more_horiz_24};
        int length = stringArray.length;
        for (int i2 = 0; i2 < length; i2++) {
            ActionPayload menuItem = new ActionPayload(stringArray[i2], iArr[i2], 56);
            menuItem.checked = i2 == i;
            arrayList.add(menuItem);
        }
        // Drops the last entry, which is index 4 when there are five. An empty orderTypes array
        // would make this throw.
        arrayList.remove(arrayList.size() - 1);
        MediaQueryBuilder menuBuilder = new MediaQueryBuilder(view.getContext());
        ((ArrayList) menuBuilder.items).addAll(arrayList);
        menuBuilder.lifecycleOwner = vFolderFragment.getViewLifecycleOwner();
        menuBuilder.focusable = true;
        menuBuilder.listener = new FileItemClickHandler(vFolderFragment, 0);
        menuBuilder.outsideTouchable = false;
        ActionPopup popupMenu = new ActionPopup(menuBuilder.context, menuBuilder);
        // x is half the view width minus the popup width, so a 100 px view gives 50 - width. y is minus
        // half the height, minus the popup height.
        popupMenu.showAt(view, (view.getMeasuredWidth() / 2) - popupMenu.getPopupWidth(), (-view.getMeasuredHeight()) / 2 - popupMenu.getPopupHeight());
    }
}
