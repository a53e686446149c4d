/*
 * Click handler that shows a popup of sort choices for the fragment, with the row for its current
 * sort type checked. A pick goes to a FileItemClickHandler created with code 0.
 */
package app.filebrowser2;

import android.content.Context;
import android.view.View;

import com.tellevo.file.R;

import g00.Intrinsics;

import java.util.ArrayList;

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
        // The sort type's value from g_2.z maps to the checked row: 1→0, 2→1, 3→3, 4→2. Any other
        // value gives -1, so no row is checked.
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
        int[] iArr = {R.drawable.ic_baseline_sort_by_alpha_24, R.drawable.ic_baseline_access_time_24, R.drawable.ic_baseline_category_24, R.drawable.ic_sort_gray, R.drawable.ic_baseline_more_horiz_24};
        int length = stringArray.length;
        // orderTypes gives one row per entry, using the icon at the same index. It must hold one
        // to five entries: more would run past the five icons, and none would make the removal
        // below fail on index -1.
        for (int i2 = 0; i2 < length; i2++) {
            zv.g_2 menuItem = new zv.g_2(stringArray[i2], iArr[i2], 56);
            menuItem.b = i2 == i;
            arrayList.add(menuItem);
        }
        // The last row is always dropped from the menu.
        arrayList.remove(arrayList.size() - 1);
        ga0.t_2 menuBuilder = new ga0.t_2(view.getContext());
        ((ArrayList) menuBuilder.g).addAll(arrayList);
        menuBuilder.e = vFolderFragment.getViewLifecycleOwner();
        menuBuilder.c = true;
        menuBuilder.f = new FileItemClickHandler(vFolderFragment, 0);
        menuBuilder.b_2 = false;
        zv.f_2 popupMenu = new zv.f_2((Context) menuBuilder.d, menuBuilder);
        // The offsets centre the popup on the view. x is half the width minus f(), and y is minus
        // half the height minus d(). Example: width 200 and f() of 60 give x = 40.
        popupMenu.g(view, (view.getMeasuredWidth() / 2) - popupMenu.f(), (-view.getMeasuredHeight()) / 2 - popupMenu.d());
    }
}
