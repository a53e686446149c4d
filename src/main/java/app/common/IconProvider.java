/*
 * Display options of the picker's file rows, one set per kind of row: each kind shows its own
 * placeholder icon while loading, for an empty uri and on failure. Each set is built once and
 * shared, so adapters can tell them apart by identity; media rows (large files) are not cached in
 * memory, small previews are. preload builds them all ahead of the first row.
 */
package app.common;

import android.graphics.Bitmap;

import com.tellevo.file.R;

import imageloader.DisplayImageOptions;
import imageloader.DisplayOptionsBuilder;

public final class IconProvider {
    private static DisplayImageOptions fileIcon;
    private static DisplayImageOptions folderIcon;
    private static DisplayImageOptions mediaIcon;
    private static DisplayImageOptions apkIcon;
    private static DisplayImageOptions smallIcon;
    private static DisplayImageOptions videoIcon;
    private static DisplayImageOptions audioIcon;
    private static DisplayImageOptions imageIcon;
    private static DisplayImageOptions circleIcon;
    private static DisplayImageOptions circleIconNoCache;

    private IconProvider() {
    }

    private static DisplayImageOptions build(int icon, boolean memory, boolean disk) {
        DisplayOptionsBuilder builder = new DisplayOptionsBuilder();
        builder.loadingImageRes = icon;
        builder.emptyImageRes = icon;
        builder.failImageRes = icon;
        builder.cacheInMemory = memory;
        builder.cacheOnDisk = disk;
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        return new DisplayImageOptions(builder);
    }

    public static synchronized void preload() {
        getFileIcon();
        getFolderIcon();
        getMediaIcon();
        getApkIcon();
        getSmallIcon();
        getVideoIcon();
        getAudioIcon();
        getImageIcon();
        getCircleIcon(true);
        getCircleIcon(false);
    }

    public static synchronized DisplayImageOptions getFileIcon() {
        if (fileIcon == null) {
            fileIcon = build(R.drawable.otherfile, true, false);
        }
        return fileIcon;
    }

    public static synchronized DisplayImageOptions getFolderIcon() {
        if (folderIcon == null) {
            folderIcon = build(R.drawable.folder, true, false);
        }
        return folderIcon;
    }

    public static synchronized DisplayImageOptions getMediaIcon() {
        if (mediaIcon == null) {
            mediaIcon = build(R.drawable.otherfile, false, false);
        }
        return mediaIcon;
    }

    public static synchronized DisplayImageOptions getApkIcon() {
        if (apkIcon == null) {
            apkIcon = build(R.drawable.file_icon_apk, true, false);
        }
        return apkIcon;
    }

    public static synchronized DisplayImageOptions getSmallIcon() {
        if (smallIcon == null) {
            smallIcon = build(R.drawable.otherfile, true, false);
        }
        return smallIcon;
    }

    public static synchronized DisplayImageOptions getVideoIcon() {
        if (videoIcon == null) {
            videoIcon = build(R.drawable.videofile, true, true);
        }
        return videoIcon;
    }

    public static synchronized DisplayImageOptions getAudioIcon() {
        if (audioIcon == null) {
            audioIcon = build(R.drawable.icon_music_large, true, true);
        }
        return audioIcon;
    }

    public static synchronized DisplayImageOptions getImageIcon() {
        if (imageIcon == null) {
            imageIcon = build(R.drawable.icon_jpg, true, true);
        }
        return imageIcon;
    }

    /** The package icon of an apk row, cached in memory or not. */
    public static synchronized DisplayImageOptions getCircleIcon(boolean cacheInMemory) {
        if (cacheInMemory) {
            if (circleIcon == null) {
                circleIcon = build(R.drawable.file_icon_apk, true, false);
            }
            return circleIcon;
        }
        if (circleIconNoCache == null) {
            circleIconNoCache = build(R.drawable.file_icon_apk, false, false);
        }
        return circleIconNoCache;
    }
}
