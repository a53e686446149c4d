/*
 * Stand-in for one level of Play services measurement's log (a target the log keeps per priority and
 * scope) under the short name f_2: a message, with one to three arguments. Analytics is not part of
 * this build, so it writes to the platform log at its priority and nothing more.
 */
package c2;

import android.util.Log;

public class f_2 {
    private final int priority;

    public f_2(int priority) {
        this.priority = priority;
    }

    public void a(String message) {
        Log.println(priority, "Measurement", message);
    }

    public void b(Object arg, Object message) {
        Log.println(priority, "Measurement", message + ": " + arg);
    }

    public void c(Object arg1, Object arg2, Object message) {
        Log.println(priority, "Measurement", message + ": " + arg1 + ", " + arg2);
    }

    public void d(Object message, Object arg1, Object arg2, Object arg3) {
        Log.println(priority, "Measurement", message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
