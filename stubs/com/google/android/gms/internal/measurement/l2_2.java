/* Stand-in for the flag code's logger (measurement not served) under its short name: j(level, logger name, error, format, args) logs the formatted message. */
package com.google.android.gms.internal.measurement;

import android.util.Log;

import java.util.logging.Level;

public final class l2_2 {
    private l2_2() {
    }

    public static void j(Level level, Object logger, Throwable error, String format, Object... args) {
        String message = String.format(format, args);
        if (level.intValue() >= Level.WARNING.intValue()) {
            Log.w(String.valueOf(logger), message, error);
        } else {
            Log.i(String.valueOf(logger), message, error);
        }
    }
}
