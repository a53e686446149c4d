package app.util;

import android.content.Intent;

import net.lingala.zip4j.exception.ZipException;

/**
 * Helpers of the zip extraction notification: the broadcast intent of its cancel button, and the
 * name of a zip4j ZipException type (the type number counts from 1 in declaration order).
 */
public final class ErrorMessageBuilder {
    private ErrorMessageBuilder() {
    }

    /** An intent with action whose int extra key holds value. */
    public static Intent buildIntent(int value, String action, String key) {
        Intent intent = new Intent(action);
        intent.putExtra(key, value);
        return intent;
    }

    /** The name of ZipException type number type (1 is the first type); "null" when out of range. */
    public static String typeName(int type) {
        ZipException.Type[] types = ZipException.Type.values();
        if (type < 1 || type > types.length) {
            return "null";
        }
        return types[type - 1].name();
    }
}
