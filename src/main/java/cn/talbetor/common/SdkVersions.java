/*
 * Window types of the screen-capture overlay by release: TYPE_APPLICATION_OVERLAY from Android 8,
 * TYPE_PHONE before; the overlay helper is told once the overlay shows, from Android 8.
 */
package cn.talbetor.common;

import android.os.Build;

public final class SdkVersions {

    private SdkVersions() {
    }

    public static boolean useNewOverlayType() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean useLegacyOverlayType() {
        return Build.VERSION.SDK_INT < 26;
    }

    public static boolean needsOverlayHelper() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
