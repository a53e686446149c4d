/*
 * The row click of the app picker's AppFolderAdapter: host is the adapter, item the row's
 * AppEntry; a click hands the entry to the adapter's AppClickListener (its tag).
 */
package app.ui;

import android.view.View;

import app.cache.scan.AppEntry;

public final class NotificationUpdater implements View.OnClickListener {
    public final Object host;
    public final Object item;

    public NotificationUpdater(Object host, Object item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Object tag = ((AppFolderAdapter) host).tag;
        if (tag instanceof AppClickListener) {
            ((AppClickListener) tag).onAppSelected((AppEntry) item);
        }
    }
}
