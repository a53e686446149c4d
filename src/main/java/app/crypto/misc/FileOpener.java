/*
 * Opens a folder in the app's own file browser: the main screen gets an OPEN_FOLDER intent with
 * the path, which its onNewIntent hands to openFolder.
 */
package app.crypto.misc;

import android.app.Activity;
import android.content.Intent;

import com.tellevo.file.Whale;

public final class FileOpener {
    public static final String ACTION_OPEN_FOLDER = "com.tellevo.file.action.OPEN_FOLDER";

    private FileOpener() {
    }

    public static void open(Activity activity, String path) {
        Intent intent = new Intent(activity, Whale.class);
        intent.setAction(ACTION_OPEN_FOLDER);
        intent.putExtra("path", path);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
