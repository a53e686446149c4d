/*
 * Opens a folder under Android/data (or obb) that the cleaner lists, in the file browser screen
 * (Porpoise, through ShareUtil.openFolder). A detached fragment gives no activity, and then
 * nothing is opened.
 */
package util;

import android.app.Activity;

import app.support5.ShareUtil;

public final class AndroidDataOpener {
    private AndroidDataOpener() {
    }

    public static void open(Activity activity, String path) {
        if (activity == null) {
            return;
        }
        ShareUtil.openFolder(activity, path);
    }
}
