/*
 * Small shared helpers of the app's common layer, as another group of callers names them: the
 * device's addresses for the server screens, percentages, file existence, the base-62 digits,
 * the keyboard of a server address field and the Wi-Fi address. The work is DeviceUtils's and
 * AppUtils2's.
 */
package cn.talbetor.common;

import android.content.Context;
import android.os.Build;
import android.view.View;

import java.io.File;
import java.util.List;

public final class CommonUtils {

    /** The base-62 digits as bytes; a digit's value is its index. */
    public static final byte[] BASE62_ALPHABET = Base62.ALPHABET;

    private CommonUtils() {
    }

    /** The device's addresses (see DeviceUtils.getNames), IPv6 ones too when withIpv6 is set. */
    public static List<String> readLines(boolean withIpv6) {
        return DeviceUtils.getNames(withIpv6);
    }

    public static List<String> messages(boolean withIpv6) {
        return DeviceUtils.getNames(withIpv6);
    }

    public static double percentOf(long done, long total) {
        return DeviceUtils.percent(done, total);
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** A folder picked as a document tree is pasted through its documents, with scoped storage. */
    public static boolean canPaste() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** Hides the keyboard for the address field when the screen is set up. */
    public static void prepareEditText(Context context, View editText) {
        AppUtils2.hideKeyboard(context, editText);
    }

    public static String getIpAddress(Context context) {
        return AppUtils2.getWifiIp(context);
    }
}
