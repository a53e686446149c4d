/*
 * Build- and device-derived settings of the app's common layer: whether this is the Play Store
 * build, whether the app's preferences can be read yet, the grid column count for the screen
 * width, and the banner ad sizes (the ads SDK is not served, so these are plain sizes in dp).
 */
package cn.talbetor.common;

import android.content.Context;
import android.util.DisplayMetrics;

import ads.AdSize;

import com.tellevo.file.vFISHv;

public final class Constants {

    /** Width in dp one grid column takes. */
    private static final int COLUMN_WIDTH_DP = 100;

    private Constants() {
    }

    /** The app was installed from the Play Store (see StoreChecker). */
    public static boolean isFromPlayStoreDefault() {
        vFISHv app = vFISHv.getInstance();
        return app != null && StoreChecker.isPlayStoreBuild(app);
    }

    /** The application object exists, so its preferences can be read. */
    public static boolean isPrefsReady() {
        return vFISHv.getInstance() != null;
    }

    /** Grid columns for the screen width: one per 100 dp, at least 2. */
    public static int getColumnCount(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int widthDp = (int) (metrics.widthPixels / metrics.density);
        return Math.max(2, widthDp / COLUMN_WIDTH_DP);
    }

    public static int defaultGridColumns(Context context) {
        return getColumnCount(context);
    }

    /**
     * Anchored adaptive banner size for the current orientation: the given width and 15% of the
     * screen height, kept between 50 and 90 dp.
     */
    public static AdSize anchoredSize(Context context, int widthDp, int unused) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeightDp = (int) (metrics.heightPixels / metrics.density);
        int height = Math.max(50, Math.min(90, Math.round(screenHeightDp * 0.15f)));
        return new AdSize(widthDp, height);
    }

    /** Inline adaptive banner size: the given width, at most maxHeightDp high. */
    public static AdSize inlineSize(int widthDp, int maxHeightDp) {
        return new AdSize(widthDp, maxHeightDp);
    }

    /** The screen height in dp, the most an inline banner may take. */
    public static int maxHeight(int unused, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (metrics.heightPixels / metrics.density);
    }
}
