/*
 * The network state tracker of the app's WorkManager copy below API 28 (the broadcast-receiver
 * one), as its trackers holder (androidx.lifecycle.f1_2 kind 19) builds it: it keeps the
 * application context and the task executor it was built with; no caller reads more of it.
 */
package trackers;

import android.content.Context;

import androidx.lifecycle.f1_2;

public class LegacyTracker {
    public final Context context;
    public final f1_2 taskExecutor;

    public LegacyTracker(Context context, f1_2 taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}
