/*
 * Stand-in for Play services' internal Handler subclass under the short name a_2 (measurement is
 * not served): a plain Handler on the given looper; the int is the kind the callers pass and
 * changes nothing.
 */
package bj;

import android.os.Handler;
import android.os.Looper;

public class a_2 extends Handler {
    public a_2(Looper looper, int kind) {
        super(looper);
    }
}
