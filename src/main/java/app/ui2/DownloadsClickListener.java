/*
 * When the host fragment is attached, a click posts two results through the shared
 * ActionDispatcher: first a PathRenamedEvent built with 20300, then a FileAttributes whose name is
 * the absolute path of the public Downloads directory.
 */
package app.ui2;

import android.os.Environment;
import android.view.View;

import app.filechange.ActionDispatcher;
import app.filechange.FileAttributes;
import app.filechange.PathRenamedEvent;

public final class DownloadsClickListener implements View.OnClickListener {

    public final MoreFragment fragment;

    public DownloadsClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        // Clicks after the fragment is detached do nothing.
        if (this.fragment.isAdded()) {
            ActionDispatcher.getInstance().sendResult(new PathRenamedEvent(20300));
            FileAttributes fileAttributes = new FileAttributes();
            fileAttributes.name = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            ActionDispatcher.getInstance().sendResult(fileAttributes);
        }
    }
}
