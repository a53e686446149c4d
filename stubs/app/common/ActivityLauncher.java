// Stand-in for ProcessPhoenix's restart under the name the callers use: startActivities hands on to
// ProcessPhoenix.triggerRebirth (a new task for the first intent, started from the library's activity); launch starts
// the activity.
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jakewharton.processphoenix.ProcessPhoenix;

public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void startActivities(Context context, Intent[] intents) {
        ProcessPhoenix.triggerRebirth(context, intents);
    }

    public static void launch(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
