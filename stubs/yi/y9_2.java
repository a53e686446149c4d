// Stand-in for the PDF library's SDK extension check under its short name: a(version) tells whether the platform's
// PDF APIs (SDK extension of Android S) are at least that version; false below Android R.
package yi;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class y9_2 {
    private y9_2() {
    }

    public static boolean a(int version) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S) >= version;
    }
}
