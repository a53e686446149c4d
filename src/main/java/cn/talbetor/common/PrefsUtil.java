/*
 * Writes strings and flags to the shared "DolphinAndroidCommon" preferences (see DeviceUtils),
 * whose file name callers also read as PREFS_NAME.
 */
package cn.talbetor.common;

import android.content.Context;

public final class PrefsUtil {

    public static final String PREFS_NAME = "DolphinAndroidCommon";

    private PrefsUtil() {
    }

    public static void putString(Context context, String key, String value) {
        DeviceUtils.putString(context, key, value);
    }

    public static void saveString(Context context, String key, String value) {
        DeviceUtils.saveString(context, key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        DeviceUtils.saveBoolean(context, key, value);
    }
}
