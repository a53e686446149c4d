/*
 * Receives the loaded live wallpapers. Kind 13 hands them to the apps screen: the list becomes
 * its wallpaper list and the shown list is rebuilt on the main thread. It is the AppsTask that the
 * wallpaper load (BackgroundTask kind 19) sets the list on.
 */
package app.callbacks;

import android.app.Activity;

import apps.AppsTask;

import com.tellevo.file.activity.AppsActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LiveWallpaperCallback extends AppsTask implements Function1 {
    public final int kind;
    public final Object owner;

    public LiveWallpaperCallback(int kind, Object owner) {
        super((Activity) owner);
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
