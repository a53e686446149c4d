package app.notification;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.fileops.InstalledAppLoader;

/**
 * The installed-apps scan as the app list jobs reach it: the same scan, flag and cache as
 * InstalledAppLoader's.
 */
public final class AppScanner {
    /**
     * Set while a scan runs.
     */
    public static final AtomicBoolean scanning = InstalledAppLoader.loading;

    /**
     * The apps of the last scan that refreshed the shared cache.
     */
    public static final ArrayList cachedApps = InstalledAppLoader.cachedApps;

    private AppScanner() {
    }

    public static ArrayList loadApps(Context context) {
        return InstalledAppLoader.loadApps(context);
    }
}
