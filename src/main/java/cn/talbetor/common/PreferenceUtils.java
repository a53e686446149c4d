/*
 * Writes a string or a flag to the shared "DolphinAndroidCommon" preferences (see DeviceUtils).
 */
package cn.talbetor.common;

import android.content.Context;

public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    public static void putString(Context context, String key, String value) {
        DeviceUtils.putString(context, key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        DeviceUtils.saveBoolean(context, key, value);
    }
}
