// Stands in for the Logger library's Logger facade (com.orhanobut.logger, not served) under a short
// name: a holds the printer with its list c of log adapters; d(tag) gives the printer for one
// tag and c(error, message) logs an error. Messages go to android.util.Log.
package iv;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class b {
    public static final Printer a = new Printer();

    private b() {}

    public static Printer d(String tag) {
        Printer printer = a;
        printer.tag = tag;
        return printer;
    }

    public static void c(Throwable error, String message) {
        a.log(Log.ERROR, message, error);
    }

    public static final class Printer {
        public final List c = new ArrayList();
        String tag;

        public void e(String message) {
            log(Log.ERROR, message, null);
        }

        void log(int priority, String message, Throwable error) {
            String t = this.tag != null ? this.tag : "PRETTY_LOGGER";
            this.tag = null;
            if (error != null) {
                message = message + " : " + Log.getStackTraceString(error);
            }
            Log.println(priority, t, message);
        }
    }
}
