/*
 * Opens a folder path from the apps screen in the main file browser, the same way FileOpener
 * does.
 */
package app.crypto.misc;

import android.app.Activity;

public final class PathOpener {
    private PathOpener() {
    }

    public static void open(Activity activity, String path) {
        FileOpener.open(activity, path);
    }
}
