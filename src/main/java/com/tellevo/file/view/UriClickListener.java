/*
 * Clicking an entry sends a FileUriItem that carries the stored uri and two strings through the
 * shared ActionDispatcher. It then dismisses the path popup when one was given.
 */
package com.tellevo.file.view;

import android.net.Uri;
import android.view.View;

import app.filechange.ActionDispatcher;
import app.filechange.FileUriItem;
import popup.BasePopup;

public final class UriClickListener implements View.OnClickListener {
    public final String name;
    public final String path;
    public final PathViewPopup popup;
    public final Uri uri;

    public UriClickListener(String str, Uri uri, String str2, PathViewPopup pathViewPopup) {
        // The first argument is kept as path and the second string as name. onClick writes them
        // into the item crosswise.
        this.path = str;
        this.uri = uri;
        this.name = str2;
        this.popup = pathViewPopup;
    }

    @Override
    public final void onClick(View view) {
        FileUriItem fileUriItem = new FileUriItem();
        // The stored path becomes the item's name and the stored name becomes its path. Callers
        // must order the constructor arguments to suit this mapping.
        fileUriItem.name = this.path;
        fileUriItem.uri = this.uri;
        fileUriItem.path = this.name;
        ActionDispatcher.getInstance().sendResult(fileUriItem);
        BasePopup basePopup = this.popup;
        if (basePopup != null) {
            basePopup.dismiss();
        }
    }
}
