/*
 * Clicking a folder entry wraps folderPath as the name of a new FileAttributes and delivers it
 * through the shared ActionDispatcher instance. Afterwards it dismisses the path popup, if one was
 * given.
 */
package com.tellevo.file.view;

import android.view.View;

import app.filechange.ActionDispatcher;
import app.filechange.FileAttributes;
import popup.BasePopup;

public final class FolderClickListener implements View.OnClickListener {
    public final String folderPath;
    public final PathViewPopup popup;

    public FolderClickListener(String str, PathViewPopup pathViewPopup) {
        this.folderPath = str;
        this.popup = pathViewPopup;
    }

    @Override
    public final void onClick(View view) {
        FileAttributes fileAttributes = new FileAttributes();
        fileAttributes.name = this.folderPath;
        ActionDispatcher.getInstance().sendResult(fileAttributes);
        BasePopup basePopup = this.popup;
        // The popup may be null. In that case the result is still sent and only the dismissal is
        // skipped.
        if (basePopup != null) {
            basePopup.dismiss();
        }
    }
}
