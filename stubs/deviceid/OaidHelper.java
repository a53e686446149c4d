// Stand-in for the Android-OAID library's DeviceID helper (not served) under the name the callers use:
// without the library no vendor OAID service can be reached, so no device is supported and a request
// reports an error to the getter.
package deviceid;

import android.content.Context;

import com.github.gzuliyujiang.oaid.IGetter;

public final class OaidHelper {
    private OaidHelper() {
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public static void getOaid(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("OAID is not supported"));
    }
}
