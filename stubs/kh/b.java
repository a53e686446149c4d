// Stands in for Play services auth's GoogleAuthUtil logger holder under a short name: c is the
// logger, whose c(message) logs a warning.
package kh;

import android.util.Log;

public final class b {
    public static final Logger c = new Logger("GoogleAuthUtil");

    private b() {}

    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void c(String message) {
            Log.w(this.tag, message);
        }
    }
}
