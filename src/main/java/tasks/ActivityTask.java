/*
 * A task of an activity told apart by kind. FilesActivity (kind 5) and RecentFilesActivity (kind 8)
 * build one while they are constructed and drop it at once: it is never posted or run, and nothing
 * in the tree says what those kinds would do, so run() does nothing.
 */
package tasks;

import android.app.Activity;

public final class ActivityTask implements Runnable {
    public final int kind;
    public final Activity activity;

    public ActivityTask(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
    }
}
