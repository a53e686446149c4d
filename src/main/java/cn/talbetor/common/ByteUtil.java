/*
 * Static helpers of the app's common layer, as another group of screens and services calls them:
 * dialog blur, colours, the soft keyboard, receivers, installed packages, the device's addresses,
 * external storage state and the native-library features. The work is AppUtils2's.
 */
package cn.talbetor.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Point;
import android.location.LocationManager;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ByteUtil {

    /** The last measured screen size; the same object as AppUtils2.screenSize. */
    public static final Point screenSize = AppUtils2.screenSize;
    public static final Point displaySize = AppUtils2.screenSize;
    public static final Point screenPoint = AppUtils2.screenSize;
    public static final Point point = AppUtils2.screenSize;

    private ByteUtil() {
    }

    // ---- dialogs, window, colours ----

    public static void applyDialogStyle(Dialog dialog, int radius, boolean dimBehind) {
        AppUtils2.setDialogBlur(dialog, radius, dimBehind);
    }

    public static void applyDialogFlags(Dialog dialog, int radius, boolean dimBehind) {
        AppUtils2.setDialogBlur(dialog, radius, dimBehind);
    }

    public static void applyStyle(Dialog dialog, int radius, boolean dimBehind) {
        AppUtils2.setDialogBlur(dialog, radius, dimBehind);
    }

    public static void setupDialog(Dialog dialog, int radius, boolean dimBehind) {
        AppUtils2.setDialogBlur(dialog, radius, dimBehind);
    }

    public static void resizeDialog(Dialog dialog, int radius, boolean dimBehind) {
        AppUtils2.setDialogBlur(dialog, radius, dimBehind);
    }

    public static Point getScreenSize(Context context) {
        return AppUtils2.getScreenSize(context);
    }

    public static void setFullscreen(Activity activity, boolean fullScreen) {
        AppUtils2.setFullScreen(activity, fullScreen);
    }

    /** Applies the fullscreen setting to the main screen. */
    public static void update(Activity activity, boolean fullScreen) {
        AppUtils2.setFullScreen(activity, fullScreen);
    }

    /** The colour with red, green and blue multiplied by factor (see AppUtils2.darkenColor). */
    public static int scaleColor(float factor, int color) {
        return AppUtils2.darkenColor(factor, color);
    }

    public static int adjustAlpha(float factor, int color) {
        return AppUtils2.darkenColor(factor, color);
    }

    public static int withAlpha(float factor, int color) {
        return AppUtils2.darkenColor(factor, color);
    }

    /** A paint colour as the ARGB value scaleColor takes. */
    public static int unpackColor(int color) {
        return color;
    }

    // ---- soft keyboard ----

    public static void hideSoftInput(Context context, View view) {
        AppUtils2.hideKeyboard(context, view);
    }

    /** Shows the keyboard if it is hidden and hides it if it is shown. */
    public static void toggleSoftInput(Context context, View view) {
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, 0);
        }
    }

    // ---- receivers ----

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        AppUtils2.registerReceiverCompat(context, receiver, filter);
    }

    public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        AppUtils2.registerReceiverCompat(context, receiver, filter);
    }

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        AppUtils2.registerReceiverCompat(context, receiver, filter);
    }

    // ---- packages ----

    public static CharSequence getAppLabel(Context context, String packageName) {
        return AppUtils2.getAppLabel(context, packageName);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return AppUtils2.isAppInstalled(context, packageName);
    }

    public static long getVersionCode(Context context, String packageName) {
        return AppUtils2.getVersionCode(context, packageName);
    }

    /** The app's target SDK; read before a local network permission check (Android 17+). */
    public static int checkActivity(Context context) {
        return AppUtils2.getTargetSdkVersion(context);
    }

    public static int requestLocalNetwork(Context context) {
        return AppUtils2.getTargetSdkVersion(context);
    }

    public static int requestLocalNetworkPermission(Context context) {
        return AppUtils2.getTargetSdkVersion(context);
    }

    public static int prepare(Context context) {
        return AppUtils2.getTargetSdkVersion(context);
    }

    /** A folder name that reads as an app package name. */
    public static boolean isPackageName(String name) {
        return AppUtils2.isAppPackage(name);
    }

    public static boolean isInstalledPackage(String name) {
        return AppUtils2.isAppPackage(name);
    }

    // ---- network and location ----

    public static String getWifiIp(Context context) {
        return AppUtils2.getWifiIp(context);
    }

    /** The Wi-Fi address, else the first site-local IPv4 address of the device. */
    public static String getLocalIp(Context context) {
        String ip = AppUtils2.getWifiIp(context);
        return ip != null ? ip : DeviceUtils.getLocalIp();
    }

    public static String getLocalIpAddress(Context context) {
        return getLocalIp(context);
    }

    public static boolean shouldChooseServer(Context context) {
        return AppUtils2.canChooseServer(context);
    }

    public static String randomName() {
        return RandomNameGenerator.generate();
    }

    public static String generateRandomName() {
        return RandomNameGenerator.generate();
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** Location is on (any provider before Android 9). */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return lm.isLocationEnabled();
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    // ---- storage and native features ----

    public static boolean isExternalStorageAvailable() {
        return AppUtils2.isExternalStorageMounted();
    }

    public static boolean isExternalStorageWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean hasExternalStorage() {
        return AppUtils2.isExternalStorageMounted();
    }

    public static boolean isStorageMounted() {
        return AppUtils2.isExternalStorageMounted();
    }

    public static boolean isCommonDiskStandByReady() {
        return AppUtils2.isExternalStorageMounted();
    }

    /** The native library (folderv) runs on this device's ABI. */
    public static boolean isCpEnabled() {
        return AppUtils2.isSupportedAbi();
    }

    /** The flag the list mappers pass on for thumbnails (see AppUtils2.isThumbnailEnabled). */
    public static boolean isEnabled() {
        return AppUtils2.isThumbnailEnabled();
    }

    /** JPEG 2000 types (ordinals 126, 127), decoded by the native library. */
    public static boolean supportsExtraVideo() {
        return AppUtils2.supportsJpeg2000();
    }
}
