/*
 * Reads and writes strings of the shared "DolphinAndroidCommon" preferences (see
 * cn.talbetor.common.DeviceUtils), such as the last hotspot host the receiver reached.
 */
package util;

import android.content.Context;

import cn.talbetor.common.DeviceUtils;

public final class Prefs {
    private Prefs() {
    }

    // null when nothing is saved under key.
    public static String getString(Context context, String key) {
        return DeviceUtils.getString(context, key, null);
    }

    public static void putString(Context context, String key, String value) {
        DeviceUtils.putString(context, key, value);
    }
}
