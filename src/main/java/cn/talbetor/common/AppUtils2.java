/*
 * Static helpers of the app's common layer: the screen size, dialog blur, the soft keyboard,
 * installed packages, the Wi-Fi address, external storage state, the big-endian byte packing of
 * the transfer messages, and which native (folderv/p7zip) features the device's ABI allows.
 */
package cn.talbetor.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;
import java.util.regex.Pattern;

public class AppUtils2 {

    /**
     * The last screen size getScreenSize measured (0 by 0 before the first call). screenSize,
     * displaySize and tempSize are the same object.
     */
    public static final Point screenSize = new Point();
    public static final Point displaySize = screenSize;
    public static final Point tempSize = screenSize;

    /** The ABIs the app's native libraries are built for. */
    private static final String[] NATIVE_ABIS = {"arm64-v8a", "armeabi-v7a", "x86_64", "x86"};

    private static final Pattern CLASS_NAME = Pattern.compile(
            "[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    private static final Pattern PACKAGE_NAME = Pattern.compile(
            "[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+");

    protected AppUtils2() {
    }

    // ---- screen ----

    /** The real size of the default display in pixels; also kept in screenSize. */
    @SuppressWarnings("deprecation")
    public static Point getScreenSize(Context context) {
        Point size = new Point();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            display.getRealSize(size);
        } else {
            size.x = context.getResources().getDisplayMetrics().widthPixels;
            size.y = context.getResources().getDisplayMetrics().heightPixels;
        }
        screenSize.set(size.x, size.y);
        return size;
    }

    /** Turns the activity's fullscreen window flag on or off. */
    public static void setFullScreen(Activity activity, boolean fullScreen) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Blurs what lies behind the dialog by radius pixels where the platform can (Android 12 and
     * later); with dimBehind false the dim behind the dialog is turned off.
     */
    public static void setDialogBlur(Dialog dialog, int radius, boolean dimBehind) {
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            WindowManager.LayoutParams params = window.getAttributes();
            params.setBlurBehindRadius(radius);
            window.setAttributes(params);
        }
        if (!dimBehind) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public static void applyStyle(Dialog dialog, int radius, boolean dimBehind) {
        setDialogBlur(dialog, radius, dimBehind);
    }

    /** The colour with each of red, green and blue multiplied by factor; alpha stays. */
    public static int darkenColor(float factor, int color) {
        int red = Math.min(255, Math.round(Color.red(color) * factor));
        int green = Math.min(255, Math.round(Color.green(color) * factor));
        int blue = Math.min(255, Math.round(Color.blue(color) * factor));
        return Color.argb(Color.alpha(color), red, green, blue);
    }

    // ---- soft keyboard ----

    public static void showKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Context context, View view) {
        hideKeyboard(context, view);
    }

    /** Hides the keyboard for a path field that opens a folder picker when tapped. */
    public static void attachPathPicker(Context context, View pathField) {
        hideKeyboard(context, pathField);
    }

    // ---- receivers ----

    /** Registers a receiver for the app's own broadcasts (not exported from Android 13). */
    public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    // ---- packages ----

    /** The label of an installed app, or null when it is not installed. */
    public static CharSequence getAppLabel(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getApplicationInfo(packageName, 0).loadLabel(pm);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return isAppInstalled(context, packageName);
    }

    /** The version code of an installed package, or -1 when it is not installed. */
    @SuppressWarnings("deprecation")
    public static long getVersionCode(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /** This app's version name, or "" when it can't be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getTargetSdkVersion(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }

    /** A name that reads as a Java class (or package) name: dotted identifiers. */
    public static boolean isValidClassName(String name) {
        return name != null && CLASS_NAME.matcher(name).matches();
    }

    /** A folder name that reads as an app package name (two or more dotted parts). */
    public static boolean isAppPackage(String name) {
        return name != null && PACKAGE_NAME.matcher(name).matches();
    }

    // ---- network ----

    /** This device's IPv4 address on Wi-Fi, or null when it has none. */
    @SuppressWarnings("deprecation")
    public static String getWifiIp(Context context) {
        if (context == null) {
            return null;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            return null;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        int ip = info == null ? 0 : info.getIpAddress();
        if (ip == 0) {
            return null;
        }
        return String.format(Locale.ROOT, "%d.%d.%d.%d", ip & 0xff, (ip >> 8) & 0xff, (ip >> 16) & 0xff, (ip >> 24) & 0xff);
    }

    public static String getIpAddress(Context context) {
        return getWifiIp(context);
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A chat server can be chosen when the active network is Wi-Fi (as AppUtils.isWifiConnected
     * tells it).
     */
    @SuppressWarnings("deprecation")
    public static boolean canChooseServer(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** A new random name (see RandomNameGenerator). */
    public static String randomString() {
        return RandomNameGenerator.generate();
    }

    // ---- external storage ----

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isExternalStorageAvailable() {
        return isExternalStorageMounted();
    }

    public static boolean isExternalStorageReady() {
        return isExternalStorageMounted();
    }

    public static boolean hasExternalStorage() {
        return isExternalStorageMounted();
    }

    public static boolean hasStorageAccess() {
        return isExternalStorageMounted();
    }

    public static boolean isSdReady() {
        return isExternalStorageMounted();
    }

    // ---- native features ----

    /** The device's preferred ABI is one the native libraries are built for. */
    public static boolean isSupportedAbi() {
        String[] abis = Build.SUPPORTED_ABIS;
        if (abis == null || abis.length == 0) {
            return false;
        }
        for (String abi : NATIVE_ABIS) {
            if (abi.equals(abis[0])) {
                return true;
            }
        }
        return false;
    }

    /** Listing folders through the native library. */
    public static boolean canListNatively() {
        return isSupportedAbi();
    }

    /** The file watchdog runs on the native library. */
    public static boolean supportsFileWatchdog() {
        return isSupportedAbi();
    }

    /** JPEG 2000 (jp2, j2k) is decoded by the native library. */
    public static boolean supportsJpeg2000() {
        return isSupportedAbi();
    }

    public static boolean supportsJp2Decoding() {
        return isSupportedAbi();
    }

    /** The JPEG 2000 file types (ordinals 126 and 127). */
    public static boolean supportsExtraTypes() {
        return isSupportedAbi();
    }

    /** Thumbnails of the types only the native decoders read. */
    public static boolean isThumbnailEnabled() {
        return isSupportedAbi();
    }

    // ---- bytes (big-endian, as the messages' ByteBuffer reads them) ----

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    public static byte[] longToBytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 7; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>>= 8;
        }
        return bytes;
    }

    /** The long in the first eight bytes (fewer bytes are read as the low end of the value). */
    public static long toLong(byte[] bytes) {
        long value = 0;
        int n = Math.min(8, bytes.length);
        for (int i = 0; i < n; i++) {
            value = (value << 8) | (bytes[i] & 0xffL);
        }
        return value;
    }

    public static byte[] concatBytes(byte[] first, byte[] second) {
        if (first == null) {
            return second == null ? new byte[0] : second.clone();
        }
        if (second == null) {
            return first.clone();
        }
        byte[] result = new byte[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
