/*
 * Long-press handler whose opId picks one of three actions on the file browser fragment. Option 0
 * opens the history dialog unless a selection is cleared instead. Option 1 shows a popup of the
 * current path anchored to the pressed view, but not for remote locations. Any other value opens
 * the sort dialog, filled from the fragment's current display settings, except in special folders.
 * Every branch returns true, so the long press counts as handled even when nothing is shown.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.tellevo.file.file.BaseRemoteFile;
import com.tellevo.file.file.DisplaySetting;
import com.tellevo.file.view.PathViewPopup;
import g00.Intrinsics;
import app.support2.TaggedHolder;

public final class FragmentLongClickHandler implements View.OnLongClickListener {
    public final int opId;
    public final FileBrowserFragment2 fragment;

    public FragmentLongClickHandler(FileBrowserFragment2 fileBrowserFragment2, int opId) {
        this.opId = opId;
        this.fragment = fileBrowserFragment2;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.opId) {
            case 0:
                FileBrowserFragment2 fileBrowserFragment2 = this.fragment;
                // When clearSelectionIfAny returns true, that press only clears the selection and
                // the history dialog is not opened.
                if (!fileBrowserFragment2.clearSelectionIfAny()) {
                    HistoryDialogFragment historyDialogFragment = new HistoryDialogFragment();
                    historyDialogFragment.setArguments(new Bundle());
                    // The history dialog gets the fragment and itself, so whatever it reports back
                    // is bound to this page.
                    historyDialogFragment.sdkHelper = new dramerex.x2_2(26, fileBrowserFragment2, historyDialogFragment);
                    historyDialogFragment.D(fileBrowserFragment2.getChildFragmentManager(), "history");
                }
                return true;
            case 1:
                FileBrowserFragment2 fileBrowserFragment22 = this.fragment;
                // Remote files get no path popup, but the press is still reported as handled.
                if (!(fileBrowserFragment22.currentFile instanceof BaseRemoteFile)) {
                    fileBrowserFragment22.getContext();
                    lu.g_2 popupConfig = new lu.g_2();
                    Boolean bool = Boolean.TRUE;
                    popupConfig.f = true;
                    popupConfig.e = true;
                    popupConfig.c = mu.c_2.Top;
                    popupConfig.a = bool;
                    // The pressed view becomes the popup's anchor. The popup is built from that
                    // view's context, so it belongs to the same window.
                    popupConfig.b = view;
                    Context context = view.getContext();
                    Intrinsics.e(context, "getContext(...)");
                    String str = fileBrowserFragment22.currentPath;
                    // The fragment's current path is what the popup shows; it is read at press
                    // time, not when the handler is created.
                    PathViewPopup pathViewPopup = new PathViewPopup(context, null, str);
                    pathViewPopup.a = popupConfig;
                    pathViewPopup.k();
                }
                return true;
            default:
                FileBrowserFragment2 fileBrowserFragment23 = this.fragment;
                // In special folders the sort dialog is not opened.
                if (!fileBrowserFragment23.isSpecialFolder()) {
                    DisplaySetting displaySetting = fileBrowserFragment23.displaySetting;
                    Intrinsics.e(displaySetting, "displaySetting");
                    SortDialogFragment sortDialogFragment = new SortDialogFragment();
                    Bundle bundle2 = new Bundle();
                    // Each display setting goes into the arguments, so the dialog opens showing
                    // the present values. The display type is stored as its enum ordinal and the
                    // sort type passes through dramerex.g_2.z first.
                    bundle2.putInt("key_is_sort_type", dramerex.g_2.z(displaySetting.sortType));
                    bundle2.putBoolean("key_is_sort_ascend", displaySetting.isAscend);
                    bundle2.putInt("key_displayType", displaySetting.displayType.ordinal());
                    bundle2.putBoolean("key_show_hidden", displaySetting.showHidden);
                    bundle2.putInt("key_grid_column", displaySetting.gridColumn);
                    // This handler always sets key_gridListSwitch to true.
                    bundle2.putBoolean("key_gridListSwitch", true);
                    sortDialogFragment.setArguments(bundle2);
                    sortDialogFragment.sortCallback = new TaggedHolder(22, fileBrowserFragment23);
                    sortDialogFragment.D(fileBrowserFragment23.getChildFragmentManager(), "sort");
                }
                return true;
        }
    }
}
