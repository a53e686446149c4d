/*
 * Opens a folder path (such as the folder of a picture) in the main file browser, the same way
 * app.crypto.misc.FileOpener does.
 */
package support;

import android.app.Activity;

import app.crypto.misc.FileOpener;

public final class FolderOpener {
    private FolderOpener() {
    }

    public static void open(Activity activity, String path) {
        FileOpener.open(activity, path);
    }
}
