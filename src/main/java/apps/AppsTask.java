package apps;

import android.app.Activity;

/**
 * What the wallpaper app load works for: the apps screen that receives the list.
 */
public final class AppsTask {

    public final Activity activity;

    public AppsTask(Activity activity) {
        this.activity = activity;
    }
}
