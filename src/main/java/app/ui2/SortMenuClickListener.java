/*
 * Shows the sort popup for the file list: two entries per order type (ascending ↗️, then
 * descending ↘️), with the one matching the current DisplaySetting checked. An extra last entry is
 * added outside special folders. Selections go to a FileItemListener in mode 2.
 */
package app.ui2;

import com.tellevo.file.R;

import android.content.Context;
import android.view.View;

import com.tellevo.file.file.DisplaySetting;

import builders.MediaQueryBuilder;
import popup.ActionPayload;
import popup.ActionPopup;

import java.util.ArrayList;

public final class SortMenuClickListener implements View.OnClickListener {
    public final FileBrowserFragment2 fragment;

    public SortMenuClickListener(FileBrowserFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        boolean pending = FileBrowserFragment2.copyPending;
        FileBrowserFragment2 fileListFragment = this.fragment;
        // Ignored once the fragment is detached, before any resources are read.
        if (!fileListFragment.isAdded()) {
            return;
        }
        DisplaySetting displaySetting = fileListFragment.displaySetting;
        ArrayList<ActionPayload> arrayList = new ArrayList();
        String[] stringArray = fileListFragment.getResources().getStringArray(R.array.orderTypes);
        int sortType = displaySetting.sortType;
        // -1 leaves every entry unchecked; sortType 0 keeps it that way.
        int index = -1;
        if (sortType != 0) {
            // 1 for descending, which picks the odd ↘️ entry of a pair.
            int descending = !displaySetting.isAscend ? 1 : 0;
            // Groups map to pairs out of order: 1 to entries 0-1, 2 to 2-3, 4 to 4-5 and 3 to 6-7.
            // For example, group 3 descending gives index 7. Other groups check nothing.
            int sortGroup = dramerex.g_2.z(sortType);
            if (sortGroup == 1) {
                index = descending;
            } else if (sortGroup == 2) {
                index = descending + 2;
            } else if (sortGroup == 3) {
                index = descending + 6;
            } else if (sortGroup == 4) {
                index = descending + 4;
            }
        }

        // One icon per order-type string, in order; the last one belongs to the extra entry.
        int[] iArr = {R.drawable.ic_baseline_sort_by_alpha_24, R.drawable.ic_baseline_access_time_24, R.drawable.ic_outline_category_24, R.drawable.ic_sort_gray, R.drawable.ic_baseline_more_horiz_24};
        int length = stringArray.length;
        // The last string is left out here; entry 2i is string i ascending and entry 2i+1 is
        // string i descending.
        for (int i = 0; i < length - 1; i++) {
            arrayList.add(new ActionPayload(dramerex.g_2.x(stringArray[i], " ↗️ "), iArr[i], 56));
            arrayList.add(new ActionPayload(dramerex.g_2.x(stringArray[i], " ↘️ "), iArr[i], 56));
        }
        
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList.get(i).checked = i == index;
        }
        // The last string is offered only outside special folders, and it is never checked.
        if (!fileListFragment.isSpecialFolder()) {
            ActionPayload payload = new ActionPayload(stringArray[stringArray.length - 1], iArr[stringArray.length - 1], 56);
            payload.checked = false;
            arrayList.add(payload);
        }
        String str = "Folder First ".concat(displaySetting.folderFirst ? "✅" : "☑️");
        
        MediaQueryBuilder builder = new MediaQueryBuilder(view.getContext());
        ((ArrayList) builder.items).addAll(arrayList);
        builder.lifecycleOwner = fileListFragment.getViewLifecycleOwner();
        builder.focusable = true;
        builder.listener = new FileItemListener(fileListFragment, 2);
        builder.outsideTouchable = false;
        
        ActionPopup popupMenu = new ActionPopup(builder.context, builder);
        popupMenu.showAt(view, view.getMeasuredWidth() / 2 - popupMenu.getPopupWidth(), -view.getMeasuredHeight() / 2 - popupMenu.getPopupHeight());
    }
}
