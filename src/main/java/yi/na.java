/*
 * Room's blocking database call under the other short name the app uses: c hands on to la.c.
 */
package yi;

import g6.x_2;

import kotlin.jvm.functions.Function1;

public final class na {
    private na() {
    }

    public static Object c(x_2 database, boolean readOnly, boolean inTransaction, Function1 block) {
        return la.c(database, readOnly, inTransaction, block);
    }
}
