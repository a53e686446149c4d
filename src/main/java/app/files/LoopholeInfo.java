package app.files;

import android.app.Application;

/**
 * What the application found out at start about Android/data and Android/obb: whether each can
 * be reached directly through the path loophole, the normalized paths, and the path form that
 * works around the bug. Scanners read it from the application instance.
 */
public abstract class LoopholeInfo extends Application {

    public boolean hasLoopH0leAndroidData = false;
    public String androidDataPath;
    public String androidDataPathBug;

    public boolean hasLoopH0leAndroidObb = false;
    public String androidObbPath;
    public String androidObbPathBug;
}
