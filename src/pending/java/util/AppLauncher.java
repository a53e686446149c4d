package util;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

/**
 * Opens the system's live wallpaper preview for one wallpaper service (package and service class
 * name), where the user sets it; and whether the caller runs on the main thread.
 */
public final class AppLauncher {
    private AppLauncher() {
    }

    public static void launchApp(Context context, String packageName, String serviceName) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(packageName, serviceName));
        context.startActivity(intent);
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
