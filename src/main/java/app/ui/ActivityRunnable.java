/*
 * A task posted to an activity's UI thread. The app picker's loader (DispatchRunnable kind 28)
 * posts one of mode 0 with the picker's activity once the loaded list holds a non-system app; it
 * holds the activity and the mode, and no caller hands it any work beyond that, so running it
 * changes nothing.
 */
package app.ui;

import android.app.Activity;

public final class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final int mode;

    public ActivityRunnable(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
    }
}
