/*
 * Which features this device and build use, read where each is needed: release checks (each reads
 * Build.VERSION.SDK_INT), screen facts and the app's fixed choices (the newer icon and highlight
 * style, pre-sized copies, child listing for path scans).
 */
package cn.talbetor.common;

import android.content.res.Resources;
import android.os.Build;

public final class FeatureFlags {

    private FeatureFlags() {
    }

    // ---- release checks ----

    public static boolean hasRuntimePermissions() {
        return Build.VERSION.SDK_INT >= 23;
    }

    /** java.nio.file (Files, Paths, directory streams): Android 8. */
    public static boolean hasNioFiles() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean supportsNio() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean supportsNioFiles() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /** Folder listing through java.nio streams: Android 8. */
    public static boolean isFastListEnabled() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /** ApplicationInfo.category: Android 8. */
    public static boolean supportsAppCategory() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /** Documents queried without the Bundle query arguments (before Android 8). */
    public static boolean isLegacyQuery() {
        return Build.VERSION.SDK_INT < 26;
    }

    /** Application.getProcessName: Android 9. */
    public static boolean hasProcessNameApi() {
        return Build.VERSION.SDK_INT >= 28;
    }

    /** ImageDecoder (HEIF, DNG, ICO/CUR): Android 9. */
    public static boolean supportsImageDecoder() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static boolean supportsHeif() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static boolean supportsDng() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static boolean supportsIcoImages() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean scopedStorageEnabled() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean hasManageExternalStorage() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** StorageVolume.getDirectory: Android 11. */
    public static boolean hasStorageVolumeDirectory() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean hasDataDir() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** Android/data and Android/obb are closed to plain file access from Android 11. */
    public static boolean isAndroidDataRestricted() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isAndroidDataLoopholeEnabled() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean shouldConvertAndroidDataPaths() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** A folder picked as a document tree is used through its documents, with scoped storage. */
    public static boolean isUseDocumentFileSupport() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** WindowManager.getCurrentWindowMetrics: Android 11. */
    public static boolean isWindowMetricsSupported() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** AVIF decoding: Android 12. */
    public static boolean supportsAvif() {
        return Build.VERSION.SDK_INT >= 31;
    }

    /** Edge-to-edge is enforced from Android 15. */
    public static boolean isEdgeToEdgeEnabled() {
        return Build.VERSION.SDK_INT >= 35;
    }

    // ---- device ----

    /** A large screen: the smallest width is 600 dp or more. */
    public static boolean isLargeScreen() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The extra device probe of the about screen, as the other copy runs it: on an emulator. */
    public static boolean isPageSizeLogEnabled() {
        return DeviceUtils.isEmulator();
    }

    public static String getHarmonyVersion(int sdk) {
        return DeviceUtils.getHarmonyVersion(sdk);
    }

    // ---- the app's fixed choices ----

    public static boolean supportsWebp() {
        return true;
    }

    public static boolean isHighlightSupported() {
        return true;
    }

    public static boolean isNewIconStyle() {
        return true;
    }

    public static boolean useNewFolderIcon() {
        return true;
    }

    public static boolean isTitleIconEnabled() {
        return true;
    }

    public static boolean shouldPreCalculate() {
        return true;
    }

    public static boolean useChildListing() {
        return true;
    }
}
