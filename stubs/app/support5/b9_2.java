/*
 * Stand-in for RootBeer's QLog under the short name the root checks use: a logs an error, c a
 * verbose finding; hands on to QLog.
 */
package app.support5;

import com.scottyab.rootbeer.util.QLog;

public final class b9_2 {
    private b9_2() {
    }

    public static void a(Object message) {
        QLog.e(message);
    }

    public static void c(Object message) {
        QLog.v(message);
    }
}
