/*
 * Receives the loaded live wallpapers. Kind 13 hands them to the apps screen: the list becomes
 * its wallpaper list and the shown list is rebuilt on the main thread.
 */
package app.callbacks;

import com.tellevo.file.activity.AppsActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LiveWallpaperCallback implements Function1 {
    public final int kind;
    public final Object owner;

    public LiveWallpaperCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object wallpapers) {
        if (kind == 13) {
            AppsActivity activity = (AppsActivity) owner;
            ArrayList list = wallpapers == null ? new ArrayList() : new ArrayList((List) wallpapers);
            activity.runOnUiThread(() -> {
                activity.wallpaperList = list;
                activity.refreshList();
            });
        }
        return null;
    }
}
