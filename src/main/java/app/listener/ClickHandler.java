/*
 * Forwards each click on a view to the shared action dispatcher, passing along the file item this
 * handler was built with.
 */
package app.listener;

import android.view.View;

import app.filechange.ActionDispatcher;

import app.ui2.FileItem2;

public final class ClickHandler implements View.OnClickListener {
    public final FileItem2 host;

    public ClickHandler(FileItem2 fileItem2) {
        this.host = fileItem2;
    }

    @Override
    public final void onClick(View view) {
        ActionDispatcher.getInstance().sendResult(host);
    }
}
