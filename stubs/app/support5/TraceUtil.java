/*
 * Stands in for androidx.tracing's Trace helpers under the name the task bodies use: isEnabled hands
 * on to Trace.isEnabled; sectionName cuts a label to the 127 characters a trace section takes.
 */
package app.support5;

import androidx.tracing.Trace;

public final class TraceUtil {
    private TraceUtil() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    public static String sectionName(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
