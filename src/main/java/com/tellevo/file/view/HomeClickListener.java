/*
 * Clicking the home entry sends a FileAttributes named "/" through the shared ActionDispatcher. It
 * then dismisses the path popup when one was supplied.
 */
package com.tellevo.file.view;

import android.view.View;

import app.filechange.ActionDispatcher;
import app.filechange.FileAttributes;
import popup.BasePopup;

public final class HomeClickListener implements View.OnClickListener {
    public final PathViewPopup popup;

    public HomeClickListener(PathViewPopup pathViewPopup) {
        this.popup = pathViewPopup;
    }

    @Override
    public final void onClick(View view) {
        FileAttributes fileAttributes = new FileAttributes();
        fileAttributes.name = "/";
        // The result is dispatched before the popup closes, so the receiver sees it even if
        // dismissing fails.
        ActionDispatcher.getInstance().sendResult(fileAttributes);
        BasePopup basePopup = this.popup;
        if (basePopup != null) {
            basePopup.dismiss();
        }
    }
}
