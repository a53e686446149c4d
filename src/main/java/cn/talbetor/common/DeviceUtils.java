/*
 * Static helpers of the app's common layer: Android release checks, the shared
 * "DolphinAndroidCommon" preferences, bitmap helpers, hashing, media store updates, document
 * (SAF) access to storage and a few device facts, and the screen, dialog, intent, date and count
 * helpers of the file screens and operations. Every release check reads Build.VERSION.SDK_INT
 * each time it is asked.
 */
package cn.talbetor.common;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.core.FileUtil2;
import app.holder.DocumentFileImpl;

public final class DeviceUtils {

    private static final String PREFS = "DolphinAndroidCommon";

    /** The base-62 digits as bytes; a digit's value is its index. */
    public static final byte[] ALPHABET = Base62.ALPHABET;

    /** Filled by init(), read by getDeviceId(). */
    private static String deviceId;

    private DeviceUtils() {
    }

    // ---- release checks ----

    public static boolean isAndroidM() {
        return Build.VERSION.SDK_INT >= 23;
    }

    public static boolean isAtLeastApi21() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static boolean isAtLeastApi28() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static boolean isAtLeastP() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static boolean isAtLeastPie() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isAndroidR() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isAndroid11OrLater() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isBelowR() {
        return Build.VERSION.SDK_INT < 30;
    }

    public static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= 31;
    }

    public static boolean isAndroidS() {
        return Build.VERSION.SDK_INT >= 31;
    }

    public static boolean isAndroid12OrLater() {
        return Build.VERSION.SDK_INT >= 31;
    }

    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean isAtLeastTiramisu() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean isAndroid13OrAbove() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean isAndroid13OrLater() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean isApi33OrAbove() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean isAtLeastVanillaIceCream() {
        return Build.VERSION.SDK_INT >= 35;
    }

    /** Long version codes (PackageInfo.getLongVersionCode) came with Android 9. */
    public static boolean supportsLongVersionCode() {
        return Build.VERSION.SDK_INT >= 28;
    }

    // ---- storage access by release ----

    /** Scoped storage: Android 11 and later. */
    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean hasScopedStorage() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** All-files access (MANAGE_EXTERNAL_STORAGE) exists from Android 11. */
    public static boolean hasAllFilesAccess() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean supportsAllFilesAccess() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** Android/data and Android/obb are closed to plain file access from Android 11. */
    public static boolean isRestrictedStorage() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean hasRestrictedDataAccess() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isSupportedDevice() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isTreeMapSupported() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean supportsAndroidDirAccess() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /**
     * From Android 13 a tree grant on Android/data or Android/obb is refused, so these folders are
     * reached per app package instead.
     */
    public static boolean isAndroidRestricted() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean isObbAccessRestricted() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean isSafDataBlocked() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean canAccessDirectly() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean canAccessOwnAppDirs() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /** ContentResolver.delete(Uri, Bundle) and the newer media store deletes: Android 11. */
    public static boolean isNewerAndroid() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** StorageManager.getStorageVolumes and getPrimaryStorageVolume: Android 7. */
    public static boolean hasStorageVolumeApi() {
        return Build.VERSION.SDK_INT >= 24;
    }

    /** StorageManager.getRecentStorageVolumes: Android 12. */
    public static boolean hasRecentVolumesApi() {
        return Build.VERSION.SDK_INT >= 31;
    }

    /** StorageManager.getStorageVolumesIncludingSharedProfiles: Android 13. */
    public static boolean hasSharedProfileVolumesApi() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /** StorageVolume.getDirectory: Android 11. */
    public static boolean supportsVolumeDirectory() {
        return Build.VERSION.SDK_INT >= 30;
    }

    // ---- window, launch and feature checks ----

    /** Launching next to the current task (FLAG_ACTIVITY_LAUNCH_ADJACENT): Android 7. */
    public static boolean canLaunchComponent() {
        return Build.VERSION.SDK_INT >= 24;
    }

    public static boolean supportsFilesComponent() {
        return Build.VERSION.SDK_INT >= 24;
    }

    public static boolean isMultiWindowSupported() {
        return Build.VERSION.SDK_INT >= 24;
    }

    public static boolean supportsMultiWindow() {
        return Build.VERSION.SDK_INT >= 24;
    }

    /** Viewing a document uri in the system documents app: Android 8. */
    public static boolean canOpenDocument() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean isMultiDisplaySupported() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean isImmersiveSupported() {
        return Build.VERSION.SDK_INT >= 19;
    }

    /** Edge-to-edge is enforced for apps targeting Android 15 on Android 15. */
    public static boolean isEdgeToEdgeEnforced() {
        return Build.VERSION.SDK_INT >= 35;
    }

    public static boolean shouldApplyInsets() {
        return Build.VERSION.SDK_INT >= 35;
    }

    public static boolean shouldApplyWindowInsets() {
        return Build.VERSION.SDK_INT >= 35;
    }

    /** Activity.overrideActivityTransition: Android 14. */
    public static boolean isTransitionOverrideNeeded() {
        return Build.VERSION.SDK_INT >= 34;
    }

    /** Per-app languages apply without restarting the process from Android 13. */
    public static boolean shouldSkipRestart() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /** Settings panels (Settings.Panel): Android 10. */
    public static boolean isPanelSupported() {
        return Build.VERSION.SDK_INT >= 29;
    }

    /** From Android 10 apps may no longer switch Wi-Fi on or off. */
    public static boolean blocksWifiToggle() {
        return Build.VERSION.SDK_INT >= 29;
    }

    /** From Android 10 Wi-Fi scans need fine location. */
    public static boolean requiresFineLocationOnly() {
        return Build.VERSION.SDK_INT >= 29;
    }

    /** WifiNetworkSpecifier requests: Android 10. */
    public static boolean useSystemApi() {
        return Build.VERSION.SDK_INT >= 29;
    }

    /** /proc/net/arp is readable only before Android 10. */
    public static boolean useArpScan() {
        return Build.VERSION.SDK_INT < 29;
    }

    /**
     * The hotspot is a Wi-Fi P2P group from Android 10 (WifiP2pConfig.Builder); the callers of
     * isNewSystem and isLegacyDevice use Android 10 APIs in the same branch.
     */
    public static boolean isNewSystem() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isLegacyDevice() {
        return Build.VERSION.SDK_INT >= 29;
    }

    /** Scanning the 192.168.43.x soft AP subnet: only before Android 10. */
    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT < 29;
    }

    public static boolean supportsNetworkBinding() {
        return Build.VERSION.SDK_INT >= 21;
    }

    /** ImageDecoder (HEIF, DNG): Android 9. */
    public static boolean supportsImageDecoder() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static boolean supportsHeic() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static boolean supportsDng() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static boolean supportsDngDecoding() {
        return Build.VERSION.SDK_INT >= 28;
    }

    /** AVIF decoding: Android 12. */
    public static boolean supportsAvifDecoding() {
        return Build.VERSION.SDK_INT >= 31;
    }

    /** Hardware bitmaps may be the default config from Android 8. */
    public static boolean supportsPreferredBitmapConfig() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /** ThumbnailUtils.createVideoThumbnail(File, Size, ...): Android 10. */
    public static boolean supportsSizedThumbnails() {
        return Build.VERSION.SDK_INT >= 29;
    }

    /** File types 82, 128, 133, 137 and 138 from Android 11 (isAndroidR in the file adapters). */
    public static boolean supportsNewerTypes() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** File type 142 from Android 8 (isAndroidO in the file adapters). */
    public static boolean supportsNewestTypes() {
        return Build.VERSION.SDK_INT >= 26;
    }

    // ---- device facts ----

    public static boolean isEmulator() {
        String fingerprint = Build.FINGERPRINT;
        String model = Build.MODEL;
        return (fingerprint != null && (fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || fingerprint.contains("emulator")))
                || (model != null && (model.contains("google_sdk") || model.contains("Emulator")
                || model.contains("Android SDK built for")))
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE)
                || (Build.BRAND != null && Build.BRAND.startsWith("generic") && Build.DEVICE != null
                && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }

    /** A su binary in one of the usual places. */
    public static boolean isRooted() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/su/bin/su",
                "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** Whether plain file access reaches the whole shared storage. */
    public static boolean isPrivileged() {
        return Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager();
    }

    /** A manufacturer ROM rather than a stock one. */
    public static boolean isVendorRom() {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer != null && !"google".equalsIgnoreCase(manufacturer);
    }

    public static boolean hasNavigationBar() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The Harmony OS version from its system property; the API level when that is not set. */
    public static String getHarmonyVersion(int sdk) {
        String version = getSystemProperty("hw_sc.build.platform.version");
        return TextUtils.isEmpty(version) ? String.valueOf(sdk) : version;
    }

    private static String getSystemProperty(String key) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            return (String) cls.getMethod("get", String.class).invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }

    /** Android release name of an API level, e.g. 30 gives "Android 11". */
    public static String getAndroidVersionName(int sdk) {
        String[] names = {"", "1.0", "1.1", "1.5", "1.6", "2.0", "2.0.1", "2.1", "2.2", "2.3", "2.3.3",
                "3.0", "3.1", "3.2", "4.0", "4.0.3", "4.1", "4.2", "4.3", "4.4", "4.4W", "5.0", "5.1",
                "6.0", "7.0", "7.1", "8.0", "8.1", "9", "10", "11", "12", "12L", "13", "14", "15", "16"};
        if (sdk > 0 && sdk < names.length) {
            return "Android " + names[sdk];
        }
        return "API " + sdk;
    }

    /** Builds the device id from the build fields; getDeviceId() returns it. */
    public static void init() {
        String seed = "35" + Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER
                + Build.MODEL + Build.PRODUCT;
        deviceId = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
    }

    public static String getDeviceId() {
        return deviceId;
    }

    /** The IPv4 address of the Wi-Fi interface, or of the first other site-local one; null if none. */
    public static String getLocalIp() {
        String fallback = null;
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && address.isSiteLocalAddress()) {
                        if (networkInterface.getName().startsWith("wlan")) {
                            return address.getHostAddress();
                        }
                        if (fallback == null) {
                            fallback = address.getHostAddress();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fallback;
    }

    /** The addresses of the interfaces that are up, loopback excluded; IPv4 first. */
    public static List<IpAddress> getDevices() {
        List<IpAddress> v4 = new ArrayList<>();
        List<IpAddress> v6 = new ArrayList<>();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    String host = address.getHostAddress();
                    if (host == null) {
                        continue;
                    }
                    if (address instanceof Inet6Address) {
                        int zone = host.indexOf('%');
                        v6.add(new IpAddress(zone >= 0 ? host.substring(0, zone) : host, true));
                    } else {
                        v4.add(new IpAddress(host, false));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        v4.addAll(v6);
        return v4;
    }

    /** The host addresses of the interfaces that are up; IPv6 ones only when withIpv6 is set. */
    public static List<String> getNames(boolean withIpv6) {
        List<String> names = new ArrayList<>();
        for (IpAddress address : getDevices()) {
            if (!address.isV6 || withIpv6) {
                names.add(address.ip);
            }
        }
        return names;
    }

    /** A new, empty selection. */
    public static Set<Object> getItemSet() {
        return new HashSet<>();
    }

    public static String normalizeId(String id) {
        return id == null ? "" : id;
    }

    public static void loadLibrary(String name) {
        System.loadLibrary(name);
    }

    // ---- logging ----

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    // ---- preferences ("DolphinAndroidCommon") ----

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static boolean getBooleanSetting(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void savePreference(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void savePreference(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putPreference(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void setPreferenceString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** Saves the folder a transfer starts from under key (the callers pass "transfer"). */
    public static void startTransfer(Context context, String key, String path) {
        prefs(context).edit().putString(key, path).apply();
    }

    public static void setPreferenceBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void saveLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    // ---- bytes and hashes ----

    /** The 16 bytes of a UUID, most significant half first. */
    public static byte[] uuidToBytes(UUID uuid) {
        ByteBuffer buffer = ByteBuffer.allocate(16);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        return buffer.array();
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    /** The MD5 of the text, in lower-case hex. */
    public static String hash(String text) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            return toHex(md5.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return String.valueOf(text.hashCode());
        }
    }

    /**
     * The digest of a file with the named algorithm, in lower-case hex; null when it fails. Declared
     * to throw IOException as its callers catch it.
     */
    public static String getFileHash(File file, String algorithm) throws IOException {
        HashMap<String, String> map = computeHashes(file, new String[]{algorithm});
        return map == null ? null : map.get(algorithm);
    }

    /** Each algorithm's digest of the file, in lower-case hex; null when reading fails. */
    public static HashMap<String, String> computeHashes(File file, String[] algorithms) {
        try (InputStream in = new FileInputStream(file)) {
            return getStreamHashes(in, algorithms);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Each algorithm's digest of the stream's bytes, in lower-case hex; null when reading fails. */
    public static HashMap<String, String> getStreamHashes(InputStream in, String[] algorithms) {
        try {
            MessageDigest[] digests = new MessageDigest[algorithms.length];
            for (int i = 0; i < algorithms.length; i++) {
                digests[i] = MessageDigest.getInstance(algorithms[i]);
            }
            byte[] buffer = new byte[65536];
            int n;
            while ((n = in.read(buffer)) != -1) {
                for (MessageDigest digest : digests) {
                    digest.update(buffer, 0, n);
                }
            }
            HashMap<String, String> map = new HashMap<>();
            for (int i = 0; i < algorithms.length; i++) {
                map.put(algorithms[i], toHex(digests[i].digest()));
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Dropbox's content hash of a file: SHA-256 over the SHA-256 digests of its 4 MiB blocks, in
     * lower-case hex; null when reading fails.
     */
    public static String hashFile(File file) {
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            MessageDigest overall = MessageDigest.getInstance("SHA-256");
            MessageDigest block = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[4 * 1024 * 1024];
            int filled = 0;
            int n;
            while ((n = in.read(buffer, filled, buffer.length - filled)) != -1) {
                filled += n;
                if (filled == buffer.length) {
                    block.update(buffer, 0, filled);
                    overall.update(block.digest());
                    filled = 0;
                }
            }
            if (filled > 0) {
                block.update(buffer, 0, filled);
                overall.update(block.digest());
            }
            return toHex(overall.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** done as a percentage of total. */
    public static double percent(long done, long total) {
        return done * 100.0 / total;
    }

    // ---- bitmaps ----

    /** WebP, lossy where the format is split (Android 11 and later). */
    @SuppressWarnings("deprecation")
    public static Bitmap.CompressFormat getThumbnailFormat() {
        return Build.VERSION.SDK_INT >= 30 ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP;
    }

    public static byte[] compressBitmap(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        return out.toByteArray();
    }

    public static byte[] bitmapToBytes(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        return compressBitmap(bitmap, format, quality);
    }

    public static byte[] toBytes(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        return compressBitmap(bitmap, format, quality);
    }

    /** Writes the bitmap to path; false when it could not be written. */
    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null || path == null) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Clears the bitmap to transparent so that it can be drawn into again. */
    public static void eraseBitmap(Bitmap bitmap) {
        bitmap.eraseColor(Color.TRANSPARENT);
    }

    /** The largest power of two that keeps the image at least reqWidth by reqHeight. */
    public static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /** The sample size that shrinks an image by at least scale on each side (1 for no shrinking). */
    public static int sampleSizeForScale(int scale) {
        return Math.max(1, scale);
    }

    /** Decodes the image file sampled down towards reqWidth by reqHeight; null when it can't. */
    public static Bitmap decodeSampledBitmap(int reqWidth, int reqHeight, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Scales the bitmap down to fit maxWidth by maxHeight, keeping its aspect ratio. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        return scaleBitmap(bitmap, maxWidth, maxHeight, false);
    }

    /** As scaleBitmap(3); with recycle set, the source is recycled when a new bitmap is made. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight, boolean recycle) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= maxWidth && height <= maxHeight) {
            return bitmap;
        }
        float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
        if (recycle && scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /** The centre square of the bitmap scaled to width by height; with recycle set the source is recycled. */
    public static Bitmap doSquareCrop(Bitmap bitmap, int width, int height, boolean recycle) {
        if (bitmap == null) {
            return null;
        }
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int x = (bitmap.getWidth() - side) / 2;
        int y = (bitmap.getHeight() - side) / 2;
        Bitmap square = Bitmap.createBitmap(bitmap, x, y, side, side);
        Bitmap result = Bitmap.createScaledBitmap(square, width, height, true);
        if (square != result && square != bitmap) {
            square.recycle();
        }
        if (recycle && result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }

    /** Draws the drawable into a new bitmap of its intrinsic size (1 by 1 at least). */
    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config) {
        if (drawable == null) {
            return null;
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** With useOwnBitmap set, a BitmapDrawable's own bitmap is returned as it is. */
    public static Bitmap drawableToBitmap(Drawable drawable, boolean useOwnBitmap) {
        if (useOwnBitmap && drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        return drawableToBitmap(drawable, Bitmap.Config.ARGB_8888);
    }

    // ---- media store ----

    public static void rescanMedia(Context context, String[] paths) {
        MediaScannerConnection.scanFile(context, paths, null, null);
    }

    public static void scanMediaPaths(Context context, String[] paths) {
        MediaScannerConnection.scanFile(context, paths, null, null);
    }

    public static void scanPaths(Context context, String[] paths) {
        MediaScannerConnection.scanFile(context, paths, null, null);
    }

    public static void scanFile(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    /** Drops the media store row of one path. */
    public static void removeFileFromMedia(Context context, String path) {
        try {
            context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                    MediaStore.MediaColumns.DATA + "=?", new String[]{path});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Drops the media store rows of a folder and of everything below it. */
    public static void removeDirFromMedia(Context context, String path) {
        try {
            context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                    MediaStore.MediaColumns.DATA + "=? OR " + MediaStore.MediaColumns.DATA + " LIKE ?",
                    new String[]{path, path + "/%"});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Tells the media store that the file (or folder) is gone. */
    public static void notifyFileRemoved(Context context, File file) {
        if (context == null || file == null) {
            return;
        }
        removeFileFromMedia(context, file.getAbsolutePath());
    }

    /** Before a folder is deleted: drops the media store rows of what lay below it. */
    public static void beforeDelete(File file) {
        Context context = com.tellevo.file.vFISHv.getInstance();
        if (context == null || file == null) {
            return;
        }
        try {
            context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                    MediaStore.MediaColumns.DATA + " LIKE ?", new String[]{file.getAbsolutePath() + "/%"});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---- files and documents ----

    /**
     * Deletes a file; when plain deletion fails, through the document tree granted for its
     * volume. false when neither works.
     */
    public static boolean removeFile(Context context, File file) {
        if (file.delete() || !file.exists()) {
            return true;
        }
        DocumentFileImpl document = getDocumentFile(file, file.isDirectory(), context);
        if (document == null) {
            return false;
        }
        try {
            return DocumentsContract.deleteDocument(context.getContentResolver(), (Uri) document.payload);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Moves src to dst: a rename, else a copy followed by deleting the source. */
    public static boolean moveFile(File src, File dst, Context context) throws IOException {
        if (src.renameTo(dst)) {
            return true;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[65536];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        if (dst.length() != src.length()) {
            return false;
        }
        return removeFile(context, src);
    }

    /** The volume id a document id starts with ("primary" for the built-in storage), or null. */
    private static String[] splitVolumePath(Context context, File file) {
        String path = file.getAbsolutePath();
        String primary = Environment.getExternalStorageDirectory().getAbsolutePath();
        if (path.equals(primary) || path.startsWith(primary + "/")) {
            return new String[]{"primary", path.substring(primary.length())};
        }
        if (path.startsWith("/storage/")) {
            int end = path.indexOf('/', 9);
            String volume = end < 0 ? path.substring(9) : path.substring(9, end);
            return new String[]{volume, end < 0 ? "" : path.substring(end)};
        }
        return null;
    }

    /**
     * The persisted document tree that covers the file (a tree granted on its volume or on a
     * folder above it), or null when there is none.
     */
    public static Uri findDocumentRoot(Context context, File file) {
        String[] volumePath = splitVolumePath(context, file);
        if (volumePath == null) {
            return null;
        }
        String documentId = volumePath[0] + ":" + (volumePath[1].startsWith("/") ? volumePath[1].substring(1) : volumePath[1]);
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            if (!permission.isWritePermission()) {
                continue;
            }
            Uri treeUri = permission.getUri();
            String treeId;
            try {
                treeId = DocumentsContract.getTreeDocumentId(treeUri);
            } catch (Exception e) {
                continue;
            }
            if (documentId.equals(treeId) || documentId.startsWith(treeId.endsWith(":") ? treeId : treeId + "/")) {
                return treeUri;
            }
        }
        return null;
    }

    /**
     * The document of the file under the tree that covers it (kind 9: context and document uri),
     * or null when no granted tree covers it.
     */
    public static DocumentFileImpl getDocumentFile(File file, boolean isDirectory, Context context) {
        if (file == null) {
            return null;
        }
        Uri treeUri = findDocumentRoot(context, file);
        if (treeUri == null) {
            return null;
        }
        String[] volumePath = splitVolumePath(context, file);
        String relative = volumePath[1].startsWith("/") ? volumePath[1].substring(1) : volumePath[1];
        Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, volumePath[0] + ":" + relative);
        return new DocumentFileImpl(9, context, documentUri);
    }

    /** Creates the folder and any missing parents through the granted document tree. */
    public static boolean mkdirsByDocument(Context context, File dir) {
        if (dir.isDirectory()) {
            return true;
        }
        File parent = dir.getParentFile();
        if (parent == null || !mkdirsByDocument(context, parent)) {
            return false;
        }
        DocumentFileImpl parentDocument = getDocumentFile(parent, true, context);
        if (parentDocument == null) {
            return dir.mkdir();
        }
        try {
            Uri created = DocumentsContract.createDocument(context.getContentResolver(), (Uri) parentDocument.payload,
                    DocumentsContract.Document.MIME_TYPE_DIR, dir.getName());
            return created != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Zips the file or folder at srcPath into zipPath; entries are named from the source's own name. */
    public static boolean zipFile(String srcPath, String zipPath) {
        File src = new File(srcPath);
        if (!src.exists()) {
            return false;
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath))) {
            addToZip(out, src, src.getName());
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void addToZip(ZipOutputStream out, File file, String name) throws IOException {
        if (file.isDirectory()) {
            out.putNextEntry(new ZipEntry(name + "/"));
            out.closeEntry();
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    addToZip(out, child, name + "/" + child.getName());
                }
            }
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[65536];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        out.closeEntry();
    }

    // ---- apps and shell ----

    public static void uninstallApp(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Runs the commands in one shell (su when asRoot is set) and returns its exit code and output. */
    public static CommandResult runCommands(String[] commands, boolean asRoot) {
        CommandResult result = new CommandResult();
        try {
            Process process = Runtime.getRuntime().exec(asRoot ? "su" : "sh");
            try (OutputStream stdin = process.getOutputStream()) {
                for (String command : commands) {
                    stdin.write((command + "\n").getBytes(StandardCharsets.UTF_8));
                }
                stdin.write("exit\n".getBytes(StandardCharsets.UTF_8));
                stdin.flush();
            }
            result.output = readAll(process.getInputStream());
            result.error = readAll(process.getErrorStream());
            result.exitCode = process.waitFor();
        } catch (Exception e) {
            result.error = String.valueOf(e);
        }
        return result;
    }

    private static String readAll(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            char[] buffer = new char[4096];
            int n;
            while ((n = reader.read(buffer)) != -1) {
                sb.append(buffer, 0, n);
            }
        }
        return sb.toString();
    }

    // ---- screens, dialogs and intents of the file and app screens ----

    /** The screen size in pixels (x is the width). */
    public static Point getScreenSize(Context context) {
        return ActivityUtil.getScreenSize(context);
    }

    /** dp as whole pixels of resources' density. */
    public static int dp2px(Resources resources, int dp) {
        return Math.round(dp * resources.getDisplayMetrics().density);
    }

    /** Blurs (radius) and dims what is behind dialog. */
    public static void blurDialog(Dialog dialog, int radius, boolean dim) {
        DialogUtils.setDialogBlur(dialog, radius, dim);
    }

    /** An alert with title, message and icon whose ok button runs listener. */
    public static void showConfirmDialog(Context context, int title, String message, int icon, int ok,
            DialogInterface.OnClickListener listener) {
        AppUtils.showAlertDialog(context, title, message, icon, ok, listener);
    }

    public static void showDialog(Context context, int title, String message, int icon, int ok,
            DialogInterface.OnClickListener listener) {
        AppUtils.showAlertDialog(context, title, message, icon, ok, listener);
    }

    /** Whether some activity answers intent. */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        return FileUtil2.canResolveIntent(context, intent);
    }

    public static boolean canResolve(Context context, Intent intent) {
        return isIntentAvailable(context, intent);
    }

    public static boolean canResolveIntent(Context context, Intent intent) {
        return isIntentAvailable(context, intent);
    }

    public static boolean canResolveActivity(Context context, Intent intent) {
        return isIntentAvailable(context, intent);
    }

    public static boolean canHandleIntent(Context context, Intent intent) {
        return isIntentAvailable(context, intent);
    }

    public static boolean isIntentSafe(Context context, Intent intent) {
        return isIntentAvailable(context, intent);
    }

    public static boolean isIntentResolvable(Context context, Intent intent) {
        return isIntentAvailable(context, intent);
    }

    /** Opens url in the browser, when one is there. */
    public static void openUrl(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (activity != null && isIntentAvailable(activity, intent)) {
            activity.startActivity(intent);
        }
    }

    /** The app's page on the web store. */
    public static void openStorePage(Activity activity, String packageName) {
        AppUtils.openPlayStore(activity, packageName);
    }

    /** Launches the app when it is installed, else shows it in the store. */
    public static void openInStore(Activity activity, String packageName) {
        AppUtils.openAppInStore(activity, packageName);
    }

    /** The all-files access screen of this app (Android 11 and later). */
    public static void requestAllFilesAccess(Context context) {
        AppUtils.requestAllFilesAccess(context);
    }

    public static void openManageStorageSettings(Activity activity) {
        AppUtils.requestAllFilesAccess(activity);
    }

    /** Whether the app may read usage statistics. */
    public static boolean isUsageAccessGranted(ContextWrapper context) {
        return AppUtils.hasUsageStatsPermission(context);
    }

    /** Makes the phone discoverable over Bluetooth for timeout, as BluetoothUtils does. */
    public static void setDiscoverableTimeout(int timeout) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            Method setTimeout = BluetoothAdapter.class.getMethod("setDiscoverableTimeout", int.class);
            setTimeout.setAccessible(true);
            Method setScanMode = BluetoothAdapter.class.getMethod("setScanMode", int.class, int.class);
            setScanMode.setAccessible(true);
            setTimeout.invoke(adapter, timeout);
            setScanMode.invoke(adapter, BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE, timeout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The web view's user agent. */
    public static String getUserAgent(Context context) {
        return CommonUtil.getUserAgent(context);
    }

    // ---- storage ----

    /** The external storage root can be read through its path (it is mounted). */
    public static boolean isLegacyStorage() {
        return isExternalStorageAvailable();
    }

    public static boolean isFirstStorage() {
        return isExternalStorageAvailable();
    }

    public static boolean needsDcimFix() {
        return isExternalStorageAvailable();
    }

    /** Every file may be read: before Android 11 through the storage permission, later with all-files access. */
    public static boolean hasFullAccess() {
        return Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager();
    }

    /** Folder sizes may come from the native folder walk (cn.talbetor.folderv). */
    public static boolean supportsFastScan() {
        return isExternalStorageAvailable();
    }

    public static boolean useFastScan() {
        return supportsFastScan() && hasFullAccess();
    }

    /** A stored icon path or file uri that still names an existing file. */
    public static boolean isValidIcon(String uri) {
        return ActivityUtil.isValidUri(uri);
    }

    // ---- text, numbers and signatures ----

    /** time as "yyyy-MM-dd HH:mm:ss" in the default locale. */
    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }

    public static String formatDate(long time) {
        return formatTime(time);
    }

    public static String formatDateTime(long time) {
        return formatTime(time);
    }

    /** How often part occurs in text (0 for null). */
    public static int countOccurrences(String text, String part) {
        if (text == null || part == null || part.isEmpty()) {
            return 0;
        }
        int count = 0;
        int index = text.indexOf(part);
        while (index >= 0) {
            count++;
            index = text.indexOf(part, index + part.length());
        }
        return count;
    }

    public static int countChar(String text, String part) {
        return countOccurrences(text, part);
    }

    /** The callers read it as the count of part in text, like countOccurrences. */
    public static int indexOf(String text, String part) {
        return countOccurrences(text, part);
    }

    public static double percentage(long done, long total) {
        return percent(done, total);
    }

    public static double getPercent(long done, long total) {
        return percent(done, total);
    }

    /** Equal, or both null. */
    public static boolean isEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** The charsets an archive's names may be read in. */
    public static List<String> getCharsets() {
        return ActivityUtil.getCharsetList();
    }

    /** The package's signing certificates (with details when detail is set) and their fingerprints. */
    public static String getSignatures(Context context, String packageName, boolean detail) {
        return AppUtils.getSignatureInfo(context, packageName, detail);
    }

    public static String getAppSignature(Context context, String packageName, boolean detail) {
        return AppUtils.getSignatureInfo(context, packageName, detail);
    }

    /** Subject, issuer, validity and fingerprints of one certificate. */
    public static String getCertificateInfo(byte[] certBytes) {
        return AppUtils.getCertificateInfo(certBytes);
    }

    /** What runCommands hands back; exitCode is -1 when the shell could not be run. */
    public static final class CommandResult {
        public int exitCode = -1;
        public String output = "";
        public String error = "";

        @Override
        public String toString() {
            return "CommandResult{exitCode=" + exitCode + ", output=" + output + ", error=" + error + "}";
        }
    }
}
