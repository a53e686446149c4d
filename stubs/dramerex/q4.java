// Stands in for an Android SDK-extension check (androidx.core's SdkExtensions helper) under its short name: the extension level of
// the R (API 30) module on this device, 0 below API 30.
package dramerex;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class q4 {
    private q4() {
    }

    public static int t() {
        if (Build.VERSION.SDK_INT < 30) {
            return 0;
        }
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
}
