/*
 * Android release checks and a few shared helpers of the app's common layer: the
 * "DolphinAndroidCommon" preferences, bitmaps, hashes, media scans and the shell. Every release
 * check reads Build.VERSION.SDK_INT each time it is asked.
 */
package cn.talbetor.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public final class AndroidVersion {

    private static final String PREFS = "DolphinAndroidCommon";

    /** The base-62 digits as bytes; a digit's value is its index. */
    public static final byte[] alphabet = Base62.ALPHABET;

    /**
     * android.os.SystemProperties.get(String, String), looked up on first use by whoever needs it
     * (under a lock on this class) and kept here.
     */
    public static volatile Method systemPropertiesGet;

    private AndroidVersion() {
    }

    // ---- release checks ----

    public static boolean hasBluetoothManager() {
        return Build.VERSION.SDK_INT >= 18;
    }

    public static boolean usesBluetoothManager() {
        return Build.VERSION.SDK_INT >= 18;
    }

    /** PendingIntent.FLAG_IMMUTABLE exists from Android 6. */
    public static boolean supportsImmutableFlag() {
        return Build.VERSION.SDK_INT >= 23;
    }

    public static boolean needsImmutableFlag() {
        return Build.VERSION.SDK_INT >= 23;
    }

    /** StorageManager.getStorageVolumes: Android 7. */
    public static boolean supportsStorageVolumes() {
        return Build.VERSION.SDK_INT >= 24;
    }

    /** FLAG_ACTIVITY_LAUNCH_ADJACENT: Android 7. */
    public static boolean supportsLaunchAdjacent() {
        return Build.VERSION.SDK_INT >= 24;
    }

    /** The pane checks of the split editor (multi-window, Android 7). */
    public static boolean isNewApi() {
        return Build.VERSION.SDK_INT >= 24;
    }

    public static boolean isAndroidO() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /** File type 142 joins the media types from Android 8 (see isAndroidO in the adapters). */
    public static boolean isLatestSdk() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean supportsM4aCover() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /** The hotspot address comes from a background lookup from Android 8. */
    public static boolean isModern() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean isAtLeastP() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isAndroid10Plus() {
        return Build.VERSION.SDK_INT >= 29;
    }

    /** HEIF types (ordinals 135, 136) from Android 10, as isAndroidQ in the adapters. */
    public static boolean supportsHeif() {
        return Build.VERSION.SDK_INT >= 29;
    }

    /** HEIF types and WifiNetworkSpecifier requests: Android 10. */
    public static boolean isModernSdk() {
        return Build.VERSION.SDK_INT >= 29;
    }

    /** The hotspot is a Wi-Fi P2P group (WifiP2pConfig.Builder) from Android 10. */
    public static boolean canCreateP2pGroup() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean supportsWifiP2p() {
        return Build.VERSION.SDK_INT >= 29;
    }

    /** The public Downloads folder is writable with the storage permission only before Android 10. */
    public static boolean canUseDownloads() {
        return Build.VERSION.SDK_INT < 29;
    }

    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isAndroidR() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isAndroid11Plus() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean hasScopedStorage() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** Android/data and Android/obb are closed to plain file access from Android 11. */
    public static boolean isAndroidDataRestricted() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** File types 128 and 133 from Android 11, as isAndroidR in the adapters. */
    public static boolean isRecentSdk() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean supportsExtraImages() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean supportsOggCover() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** The hotspot address is asked of the view model from Android 11 (random hotspot subnets). */
    public static boolean isLatest() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= 31;
    }

    /** RenderEffect: Android 12. */
    public static boolean supportsRenderEffect() {
        return Build.VERSION.SDK_INT >= 31;
    }

    /** StorageManager.getRecentStorageVolumes: Android 12. */
    public static boolean supportsRecentVolumes() {
        return Build.VERSION.SDK_INT >= 31;
    }

    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean atLeastTiramisu() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /** The Bluetooth permission branch of the transfer check (the other copy asks isAtLeastT). */
    public static boolean isDebug() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /** NEARBY_WIFI_DEVICES: Android 13. */
    public static boolean hasNearbyDevicesPermission() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /** Shared-profile storage volumes (which need all-files access): Android 13. */
    public static boolean supportsManageStorage() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /** Per-app languages apply without restarting into the main screen from Android 13. */
    public static boolean isNewerRelease() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean needsStartupInit() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /** Activity.overrideActivityTransition: Android 14. */
    public static boolean supportsTransitionOverride() {
        return Build.VERSION.SDK_INT >= 34;
    }

    /** Edge-to-edge is enforced from Android 15, so views take the window insets themselves. */
    public static boolean supportsEdgeToEdge() {
        return Build.VERSION.SDK_INT >= 35;
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 35;
    }

    public static boolean shouldApplyInsets() {
        return Build.VERSION.SDK_INT >= 35;
    }

    public static boolean needsPagerInsets() {
        return Build.VERSION.SDK_INT >= 35;
    }

    // ---- screen ----

    /** A large screen: the smallest width is 600 dp or more. */
    public static boolean isLargeScreen() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isWideLayout() {
        return isLargeScreen();
    }

    // ---- names ----

    public static String getVersionName(int sdk) {
        return DeviceUtils.getAndroidVersionName(sdk);
    }

    public static String getReleaseName(int sdk) {
        return DeviceUtils.getAndroidVersionName(sdk);
    }

    /** The host address of a peer (without the port). */
    public static String formatAddress(SocketAddress address) {
        if (address instanceof InetSocketAddress) {
            InetAddress inetAddress = ((InetSocketAddress) address).getAddress();
            return inetAddress != null ? inetAddress.getHostAddress() : ((InetSocketAddress) address).getHostString();
        }
        return String.valueOf(address);
    }

    /** The addresses of the network interfaces that are up (see DeviceUtils.getDevices). */
    public static List<IpAddress> getAll() {
        return DeviceUtils.getDevices();
    }

    /** An installed package that is a system app; false when it is not installed. */
    public static boolean isSystemApp(PackageManager packageManager, String packageName) {
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void uninstall(Context context, String packageName) {
        DeviceUtils.uninstallApp(context, packageName);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    // ---- preferences ("DolphinAndroidCommon") ----

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putPreference(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void removeString(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public static void clearPreference(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    // ---- bytes, hashes, bitmaps, media, shell ----

    public static byte[] toBytes(UUID uuid) {
        return DeviceUtils.uuidToBytes(uuid);
    }

    public static String hash(String text) {
        return DeviceUtils.hash(text);
    }

    public static HashMap<String, String> computeHashes(File file, String[] algorithms) {
        return DeviceUtils.computeHashes(file, algorithms);
    }

    /** Dropbox's content hash of the file (see DeviceUtils.hashFile). */
    public static String contentHash(File file) {
        return DeviceUtils.hashFile(file);
    }

    public static int calculateSampleSize(int width, int height, int reqWidth, int reqHeight) {
        return DeviceUtils.calculateInSampleSize(width, height, reqWidth, reqHeight);
    }

    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) {
        return DeviceUtils.saveBitmap(bitmap, path, format, quality);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        return DeviceUtils.scaleBitmap(bitmap, maxWidth, maxHeight);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight, boolean recycle) {
        return DeviceUtils.scaleBitmap(bitmap, maxWidth, maxHeight, recycle);
    }

    public static void scanMedia(Context context, String[] paths) {
        DeviceUtils.scanMediaPaths(context, paths);
    }

    public static DeviceUtils.CommandResult exec(String[] commands, boolean asRoot) {
        return DeviceUtils.runCommands(commands, asRoot);
    }
}
