/*
 * Built in the constructor of an activity (kind 1 AlbumsActivity, kind 2 AllFilesFilterActivity),
 * which keeps no reference to it: it holds the activity it was built for.
 */
package helpers;

import android.app.Activity;

public final class ActivityHelper {
    public final int kind;
    public final Activity activity;

    public ActivityHelper(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
