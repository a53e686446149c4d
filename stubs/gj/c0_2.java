/*
 * Stand-in for the measurement SDK's log under its short name c0_2 (measurement is not served;
 * nothing is reported): its levels j (error), m (warning), q (verbose), w (info), k/l (error), n/o (warning) and
 * p (debug), each taking a
 * message with up to three values, written to the system log under the SDK's tag.
 */
package gj;

import android.util.Log;

public class c0_2 {
    public final Level j = new Level(Log.ERROR);
    public final Level m = new Level(Log.WARN);
    public final Level q = new Level(Log.VERBOSE);
    public final Level w = new Level(Log.INFO);
    /** Errors and warnings meant for the service (k, n) or the app's own log (l, o); p is debug. */
    public final Level k = new Level(Log.ERROR);
    public final Level l = new Level(Log.ERROR);
    public final Level n = new Level(Log.WARN);
    public final Level o = new Level(Log.WARN);
    public final Level p = new Level(Log.DEBUG);

    /** One level of the log (a measurement log target, c2.f_2). */
    public static final class Level extends c2.f_2 {
        private final int priority;

        public Level(int priority) {
            super(priority);
            this.priority = priority;
        }

        public void a(String message) {
            Log.println(priority, "FA", message);
        }

        public void b(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }

        public void c(Object first, Object second, String message) {
            Log.println(priority, "FA", message + ": " + first + ", " + second);
        }

        public void d(String message, Object first, Object second, Object third) {
            Log.println(priority, "FA", message + ": " + first + ", " + second + ", " + third);
        }
    }
}
