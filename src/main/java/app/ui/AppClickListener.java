/*
 * The pick of the app picker's list (d2_2 kind 14 puts it in AppFolderAdapter.tag): a row's
 * NotificationUpdater hands it the row's AppEntry, which goes to the picker's listener as the
 * AppItem the listener takes (package, label, file, time), as AppSelectItemClick reports a pick.
 */
package app.ui;

import app.cache.scan.AppEntry;
import app.filebrowser2.AppItem;
import app.ui2.ResultCallback2;

import com.tellevo.file.fragment.AppSelectDialogFragment;

public final class AppClickListener {
    public final AppSelectDialogFragment fragment;

    public AppClickListener(AppSelectDialogFragment fragment) {
        this.fragment = fragment;
    }

    /** Reports the picked row; with no listener the pick is dropped. */
    public void onAppSelected(AppEntry entry) {
        ResultCallback2 listener = fragment.listener;
        if (listener == null) {
            return;
        }
        AppItem item = new AppItem();
        item.packageName = entry.packageName;
        item.label = entry.label;
        item.file = entry.file;
        item.lastModified = entry.time;
        listener.onResult(item);
    }
}
