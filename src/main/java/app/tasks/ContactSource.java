/*
 * The analytics runtime's logger: one channel per level or subject, each writing to the debug log
 * (analytics is a plain stand-in here; nothing is reported anywhere). sourceTag marks an app id
 * for a log line.
 */
package app.tasks;

import android.util.Log;

public class ContactSource {
    /**
     * One log channel; every call writes one debug line with the message and its values.
     */
    public static class Channel {
        public final String level;

        public Channel(String level) {
            this.level = level;
        }

        private void write(String message, Object... values) {
            StringBuilder sb = new StringBuilder(level).append(": ").append(message);
            for (Object value : values) {
                sb.append(", ").append(value);
            }
            Log.d("FA", sb.toString());
        }

        public void log(String message) {
            write(message);
        }

        public void log(Object value, String message) {
            write(message, value);
        }

        public void logValue(Object value, String message) {
            write(message, value);
        }

        public void logWithValues(Object first, Object second, String message) {
            write(message, first, second);
        }

        public void record(Object value, String message) {
            write(message, value);
        }

        public void report(Object value, String message) {
            write(message, value);
        }

        public void report(Object first, Object second, String message) {
            write(message, first, second);
        }

        public void logArg(Object value, String message) {
            write(message, value);
        }

        public void logWithValue(Object value, String message) {
            write(message, value);
        }

        public void logArgs(Object first, Object second, String message) {
            write(message, first, second);
        }

        public void logThreeArgs(String message, Object first, Object second, Object third) {
            write(message, first, second, third);
        }

        public void info(Object value, String message) {
            write(message, value);
        }
    }

    public final Channel error = new Channel("error");
    public final Channel errorLog = new Channel("error");
    public final Channel errors = new Channel("error");
    public final Channel warning = new Channel("warn");
    public final Channel warnLog = new Channel("warn");
    public final Channel warn = new Channel("warn");
    public final Channel info = new Channel("info");
    public final Channel logger = new Channel("info");
    public final Channel serviceLog = new Channel("info");
    public final Channel remoteServiceLog = new Channel("info");
    public final Channel debugLog = new Channel("debug");
    public final Channel verbose = new Channel("verbose");

    public static Object sourceTag(String appId) {
        return appId;
    }
}
