/*
 * Opens the sort-order popup next to the clicked view. It builds one menu item per orderTypes
 * string, pairs each with a fixed icon, and checks the item that matches the fragment's current
 * sort type. It then drops the last item and hands the list to a popup builder bound to the
 * fragment's view lifecycle owner and a FolderItemListener.
 */
package app.cache.scan;

import android.content.Context;
import android.view.View;

import com.tellevo.file.R;
import com.tellevo.file.file.DisplaySetting;

import java.util.ArrayList;

import builders.MediaQueryBuilder;

import popup.ActionPayload;
import popup.ActionPopup;

public final class SortMenuClickListener implements View.OnClickListener {
    public final FolderFragment fragment;
    public SortMenuClickListener(FolderFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onClick(View v) {
        FolderFragment frag = this.fragment;
        boolean z = FolderFragment.sFirstResume;
        ArrayList<ActionPayload> arrayList = new ArrayList<>();
        String[] stringArray = frag.getResources().getStringArray(R.array.orderTypes);
        DisplaySetting displaySetting = frag.displaySetting;
        int sortIndex = dramerex.g_2.z(displaySetting.sortType);
        int selected;
        // Maps the sort index to a menu position: 1 gives 0, 2 gives 1, 4 gives 2, 3 gives 3, and
        // anything else gives -1, so no item is checked. For example, index 4 checks the third
        // item.
        if (sortIndex != 1) {
            if (sortIndex == 2) {
                selected = 1;
            } else if (sortIndex != 3) {
                selected = (sortIndex == 4) ? 2 : -1;
            } else {
                selected = 3;
            }
        } else {
            selected = 0;
        }
        int[] icons = {R.drawable.ic_baseline_sort_by_alpha_24, R.drawable.ic_baseline_access_time_24,
            R.drawable.ic_baseline_category_24, R.drawable.ic_sort_gray, R.drawable.ic_baseline_more_horiz_24};
        // icons has five entries, so orderTypes must hold at most five strings or icons[i2] goes
        // out of bounds.
        int length = stringArray.length;
        for (int i2 = 0; i2 < length; i2++) {
            ActionPayload item = new ActionPayload(stringArray[i2], icons[i2], 56);
            item.checked = i2 == selected;
            arrayList.add(item);
        }
        // This needs at least one item: with an empty orderTypes array, size() - 1 is -1 and
        // remove throws.
        arrayList.remove(arrayList.size() - 1);
        MediaQueryBuilder builder = new MediaQueryBuilder(v.getContext());
        ((ArrayList) builder.items).addAll(arrayList);
        builder.lifecycleOwner = frag.getViewLifecycleOwner();
        builder.focusable = true;
        builder.listener = new FolderItemListener(frag, 0);
        builder.outsideTouchable = false;
        ActionPopup menuPopup = new ActionPopup(builder.context, builder);
        // The x offset is half the view width minus menuPopup.e(), and the y offset is minus half
        // the height minus menuPopup.d(). For example, a 200 by 80 view with both values 0 gives
        // (100, -40).
        menuPopup.showAt(v, (v.getMeasuredWidth() / 2) - menuPopup.getPopupWidth(),
            (-v.getMeasuredHeight()) / 2 - menuPopup.getPopupHeight());
    }
}
