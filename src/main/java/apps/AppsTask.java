package apps;

import android.app.Activity;

/**
 * What the wallpaper app load works for: the apps screen that receives the list (the apps screen's
 * LiveWallpaperCallback is one).
 */
public class AppsTask {

    public final Activity activity;

    public AppsTask(Activity activity) {
        this.activity = activity;
    }
}
