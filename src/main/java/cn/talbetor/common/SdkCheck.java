/*
 * Platform version checks of the storage volume list and the PDF form editor: API 29 and 30 and
 * up, whether Android/data is locked to the document picker (API 33 and up, where its folder can
 * no longer be granted), and whether the S extension version is at least the given one (the
 * PDF form editing API needs 13).
 */
package cn.talbetor.common;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class SdkCheck {
    private SdkCheck() {
    }

    public static boolean isApi29() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isApi30() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isDataDirLocked() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean isAtLeast(int extensionVersion) {
        return Build.VERSION.SDK_INT >= 30
                && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S) >= extensionVersion;
    }
}
