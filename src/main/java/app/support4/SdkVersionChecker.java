/*
 * Checks the device's SDK extension level for the PDF features (annotations, form editing) that
 * need a given S extension version.
 */
package app.support4;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class SdkVersionChecker {
    private SdkVersionChecker() {
    }

    public static boolean isSdkAtLeast(int extensionVersion) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S) >= extensionVersion;
    }
}
