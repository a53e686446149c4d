package app.util3;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

/** Shows a text that a background step produced on the screen it ran for. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void handle(Activity activity, String text) {
        if (activity == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
