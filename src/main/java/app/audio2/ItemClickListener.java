/*
 * Click handler bound to one DownloadItem; each click sends that item through the ActionDispatcher
 * singleton, whose DownloadItem provider AudioFragment subscribes to in onCreate.
 */
package app.audio2;

import android.view.View;

import app.filechange.ActionDispatcher;

import app.downloads.DownloadItem;

public final class ItemClickListener implements View.OnClickListener {
    public final DownloadItem item;

    public ItemClickListener(DownloadItem downloadItem) {
        this.item = downloadItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DownloadItem downloadItem = this.item;
        ActionDispatcher.getInstance().sendResult(downloadItem);
    }
}
