/*
 * Clicking the root entry builds a FileAttributes named "/" and delivers it through the shared
 * ActionDispatcher. It then dismisses the path popup if one exists.
 */
package com.tellevo.file.view;

import android.view.View;

import app.filechange.ActionDispatcher;
import app.filechange.FileAttributes;
import popup.BasePopup;

public final class RootFolderClickListener implements View.OnClickListener {
    public final PathViewPopup popup;

    public RootFolderClickListener(PathViewPopup pathViewPopup) {
        this.popup = pathViewPopup;
    }

    @Override
    public final void onClick(View view) {
        FileAttributes fileAttributes = new FileAttributes();
        fileAttributes.name = "/";
        // The same "/" is sent whichever view was clicked, because the view argument is ignored.
        ActionDispatcher.getInstance().sendResult(fileAttributes);
        BasePopup basePopup = this.popup;
        if (basePopup != null) {
            basePopup.dismiss();
        }
    }
}
