/*
 * Reads the shared "DolphinAndroidCommon" preferences (see cn.talbetor.common.DeviceUtils), such
 * as the folder a transfer chooser opens at.
 */
package utils;

import android.content.Context;

import cn.talbetor.common.DeviceUtils;

public final class PrefUtils {
    private PrefUtils() {
    }

    public static String getString(Context context, String key, String defValue) {
        return DeviceUtils.getString(context, key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return DeviceUtils.getBoolean(context, key, defValue);
    }
}
