// Stand-in for androidx.core's ContextCompat activity starting under the name the callers use:
// hands on to ContextCompat and the activity.
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void startActivities(Context context, Intent[] intents) {
        ContextCompat.startActivities(context, intents);
    }

    public static void launch(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
