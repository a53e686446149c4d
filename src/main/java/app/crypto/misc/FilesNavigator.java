/*
 * Hands a document uri to the system's files app through GoFilesActivity, and closes the
 * launching screen without a transition once the files app has started.
 */
package app.crypto.misc;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tellevo.file.activity.GoFilesActivity;

public final class FilesNavigator {
    private FilesNavigator() {
    }

    public static void afterLaunch(Activity activity) {
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }

    public static void openUri(Activity activity, Uri uri) {
        Intent intent = new Intent(activity, GoFilesActivity.class);
        intent.setData(uri);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
