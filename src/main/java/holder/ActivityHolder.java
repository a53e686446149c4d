/*
 * Holds the activity that a dialog's button finishes (click kind 13).
 */
package holder;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
