/*
 * Display options of the file list thumbnails: each kind of row has its own placeholder icon,
 * shown while loading, for an empty uri and on failure. Large files are not cached in memory.
 */
package app.common;

import android.graphics.Bitmap;

import com.tellevo.file.R;

import app.core3.DisplayOptions;
import app.core3.DisplayOptionsBuilder;

public final class ImageOptions {
    private ImageOptions() {
    }

    private static DisplayOptions build(int icon, boolean memory, boolean disk) {
        DisplayOptionsBuilder builder = new DisplayOptionsBuilder();
        builder.loadingImageRes = icon;
        builder.emptyImageRes = icon;
        builder.failImageRes = icon;
        builder.cacheInMemory = memory;
        builder.cacheOnDisk = disk;
        builder.imageScaleType = 5;
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        return new DisplayOptions(builder);
    }

    public static DisplayOptions fileOptions() {
        return build(R.drawable.otherfile, true, false);
    }

    public static DisplayOptions folderOptions() {
        return build(R.drawable.folder, true, false);
    }

    public static DisplayOptions largeFileOptions() {
        return build(R.drawable.otherfile, false, false);
    }

    public static DisplayOptions largeFileFallbackOptions() {
        return build(R.drawable.otherfile, false, false);
    }

    public static DisplayOptions indicatorOptions() {
        return build(0, true, false);
    }

    public static DisplayOptions indicatorPlaceholderOptions() {
        return build(R.drawable.otherfile, true, false);
    }

    public static DisplayOptions videoOptions() {
        return build(R.drawable.videofile, true, true);
    }

    public static DisplayOptions apkOptions() {
        return build(R.drawable.file_icon_apk, true, false);
    }

    public static DisplayOptions musicOptions() {
        return build(R.drawable.icon_music_large, true, true);
    }

    public static DisplayOptions uriOptions(boolean cacheInMemory) {
        return build(R.drawable.icon_jpg, cacheInMemory, false);
    }
}
