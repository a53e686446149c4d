/*
 * Static helpers of the app's common layer, as the file screens, dialogs and network receivers
 * call them: dialog blur, the screen size, dates, build and version text, charsets, value
 * comparisons for list diffs and a few device checks. Most of the work is AppUtils2's or AppUtils's.
 */
package cn.talbetor.common;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class ActivityUtil {

    /** The last measured screen size; the same object as AppUtils2.screenSize. */
    public static final Point cachedScreenSize = AppUtils2.screenSize;

    private ActivityUtil() {
    }

    // ---- dialogs ----

    public static void applyDialogStyle(Dialog dialog, int radius, boolean dimBehind) {
        AppUtils2.setDialogBlur(dialog, radius, dimBehind);
    }

    public static void applyDialogWindow(Dialog dialog, int radius, boolean dimBehind) {
        AppUtils2.setDialogBlur(dialog, radius, dimBehind);
    }

    public static void configureDialogWindow(Dialog dialog, int radius, boolean dimBehind) {
        AppUtils2.setDialogBlur(dialog, radius, dimBehind);
    }

    public static void setDialogSize(Dialog dialog, int radius, boolean dimBehind) {
        AppUtils2.setDialogBlur(dialog, radius, dimBehind);
    }

    public static void setDialogWindowParams(Dialog dialog, int radius, boolean dimBehind) {
        AppUtils2.setDialogBlur(dialog, radius, dimBehind);
    }

    public static void setSoftInputMode(Dialog dialog, int radius, boolean dimBehind) {
        AppUtils2.setDialogBlur(dialog, radius, dimBehind);
    }

    public static void setupDialogWindow(Dialog dialog, int radius, boolean dimBehind) {
        AppUtils2.setDialogBlur(dialog, radius, dimBehind);
    }

    public static void styleDialog(Dialog dialog, int radius, boolean dimBehind) {
        AppUtils2.setDialogBlur(dialog, radius, dimBehind);
    }

    public static void hideKeyboard(Context context, View view) {
        AppUtils2.hideKeyboard(context, view);
    }

    // ---- screen ----

    /** The real screen size; without a context, the system display metrics. */
    public static Point getScreenSize(Context context) {
        if (context != null) {
            return AppUtils2.getScreenSize(context);
        }
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static int dpToPx(Context context, float dp) {
        return AppUtils.dpToPx(context, dp);
    }

    // ---- text ----

    /** A time as "yyyy-MM-dd HH:mm:ss" in the device's zone; "" for no time (null). */
    public static String formatDateTime(Context context, Long time) {
        if (time == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }

    public static String formatInstallTime(Context context, long time) {
        return formatDateTime(context, time);
    }

    public static String getVersionName(Context context) {
        return AppUtils2.getVersionName(context);
    }

    /** The device's build fields, one "NAME:value" a line. */
    public static String getBuildInfo(Context context) {
        return "MANUFACTURER:" + Build.MANUFACTURER + '\n'
                + "BRAND:" + Build.BRAND + '\n'
                + "MODEL:" + Build.MODEL + '\n'
                + "DEVICE:" + Build.DEVICE + '\n'
                + "PRODUCT:" + Build.PRODUCT + '\n'
                + "HARDWARE:" + Build.HARDWARE + '\n'
                + "RELEASE:" + Build.VERSION.RELEASE + '\n'
                + "SDK:" + Build.VERSION.SDK_INT;
    }

    public static boolean isHarmonyOs() {
        return AppUtils.isHarmonyOs();
    }

    /** The charset names, the default one first (AppUtils.getAvailableCharsets). */
    public static ArrayList<String> getCharsetList() {
        ArrayList<String> list = new ArrayList<>();
        for (Object name : AppUtils.getAvailableCharsets()) {
            list.add(String.valueOf(name));
        }
        return list;
    }

    public static ArrayList<String> getEncodingList() {
        return getCharsetList();
    }

    // ---- comparisons for list diffs ----

    public static boolean isEqualOrBothNull(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean objectsEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Two numbers (or two nulls) of the same value. */
    public static boolean isSameContent(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean numbersEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    // ---- numbers ----

    /** The long in the first eight bytes, big-endian. */
    public static long bytesToLong(byte[] bytes) {
        return AppUtils2.toLong(bytes);
    }

    public static double percent(long done, long total) {
        return DeviceUtils.percent(done, total);
    }

    // ---- device checks ----

    public static boolean isExternalStorageAvailable() {
        return AppUtils2.isExternalStorageMounted();
    }

    public static boolean isExternalStorageMounted() {
        return AppUtils2.isExternalStorageMounted();
    }

    /** A stored path or file uri that still names an existing file. */
    public static boolean isValidUri(String uri) {
        return AppUtils.fileExists(uri);
    }

    /** Android/data is scanned through its own path from Android 11. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** From Android 11 other apps' folders under Android/data are hidden from file listings. */
    public static boolean isLocalOnly() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** Image thumbnails in the file list (see AppUtils2.isThumbnailEnabled). */
    public static boolean canLoadThumbnails(Context context) {
        return AppUtils2.isThumbnailEnabled();
    }
}
