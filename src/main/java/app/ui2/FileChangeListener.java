/*
 * Receives FileLink change events and refreshes the FileBrowserFragment's list when the change
 * concerns what the fragment shows: either its path equals the event path or its target Uri equals
 * the event Uri. Each check also requires the fragment to be added. A debug line logs both paths
 * first.
 */
package app.ui2;

import android.net.Uri;

import dramerex.c3_2;
import app.filechange.FileLink;
import app.syvaria.Log2;
import callbacks.Consumer3;

public final class FileChangeListener implements Consumer3 {
    public final FileBrowserFragment fragment;

    public FileChangeListener(FileBrowserFragment fileBrowserFragment) {
        this.fragment = fileBrowserFragment;
    }

    @Override
    public void accept(Object obj) {
        FileLink fileLink = (FileLink) obj;
        String str = fileLink.path;
        StringBuilder builder = c3_2.q("path:", str, "?");
        FileBrowserFragment fileBrowserFragment = this.fragment;
        builder.append(fileBrowserFragment.path);
        Log2.debug(builder.toString());
        if (fileBrowserFragment.isAdded()) {
            String str2 = fileBrowserFragment.path;
            if (str2 != null && str2.equals(str)) {
                fileBrowserFragment.refreshList();
            }
        }
        Uri uri = fileLink.uri;
        // When both the path and the Uri match, refreshList runs twice.
        if (fileBrowserFragment.isAdded() && uri != null && uri.equals(fileBrowserFragment.getTargetUri())) {
            fileBrowserFragment.refreshList();
        }
    }
}
