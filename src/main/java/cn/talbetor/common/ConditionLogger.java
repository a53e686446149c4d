/*
 * Logs a labelled condition (debug level), e.g. "foldervService is null? true".
 */
package cn.talbetor.common;

import android.util.Log;

public final class ConditionLogger {

    private ConditionLogger() {
    }

    public static void log(String label, boolean value, String tag) {
        Log.d(tag, label + value);
    }
}
