package app.util3;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows a toast from any thread: the message is posted to the activity's UI thread. Nothing
 * happens without an activity or once it is finishing.
 */
public final class UiThreads {
    private UiThreads() {
    }

    public static void postToUiThread(final Activity activity, final int messageRes) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(() -> Toast.makeText(activity, messageRes, Toast.LENGTH_SHORT).show());
    }
}
