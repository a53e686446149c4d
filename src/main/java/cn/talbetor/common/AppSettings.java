/*
 * Platform facts and small shared helpers of the app's common layer: release checks, the
 * "DolphinAndroidCommon" preferences, the Harmony pre-check, certificate fingerprints, the
 * thumbnail format and the device's addresses. The work of the helpers is DeviceUtils's.
 */
package cn.talbetor.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

public final class AppSettings {

    private AppSettings() {
    }

    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** Multi-window mode: Android 7. */
    public static boolean supportsMultiWindow() {
        return Build.VERSION.SDK_INT >= 24;
    }

    /** All-files access (MANAGE_EXTERNAL_STORAGE) is needed from Android 11. */
    public static boolean requiresAllFilesAccess() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** POST_NOTIFICATIONS is a runtime permission from Android 13. */
    public static boolean requiresNotificationPermission() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /** StorageVolume.getDirectory (what the volume log prints) exists from Android 11. */
    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** The JSON server file keeps its listing cache; nothing turns it off. */
    public static boolean isCacheDisabled() {
        return false;
    }

    /** A Huawei or Honor device, the only ones that can run Harmony OS. */
    public static boolean mayBeHarmonyOs() {
        String manufacturer = Build.MANUFACTURER;
        return "HUAWEI".equalsIgnoreCase(manufacturer) || "HONOR".equalsIgnoreCase(manufacturer);
    }

    /** Each algorithm's digest of the stream's bytes (see DeviceUtils.getStreamHashes). */
    public static Map<String, String> getFingerprints(InputStream in, String[] algorithms) {
        return DeviceUtils.getStreamHashes(in, algorithms);
    }

    public static Bitmap.CompressFormat getCompressFormat() {
        return DeviceUtils.getThumbnailFormat();
    }

    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) {
        return DeviceUtils.saveBitmap(bitmap, path, format, quality);
    }

    public static void putString(Context context, String key, String value) {
        DeviceUtils.putString(context, key, value);
    }

    public static void uninstallApp(Context context, String packageName) {
        DeviceUtils.uninstallApp(context, packageName);
    }

    /** The device's addresses (see DeviceUtils.getNames), IPv6 ones too when withIpv6 is set. */
    public static List<String> getTextList(boolean withIpv6) {
        return DeviceUtils.getNames(withIpv6);
    }
}
