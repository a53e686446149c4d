/*
 * Passes its binder, descriptor and timeout unchanged to the superclass constructor.
 */
package app.dispatch5;

import android.os.IBinder;

public final class BinderChannel extends aj.a_2 {

    public BinderChannel(IBinder socket, String descriptor, int timeout) {
        super(socket, descriptor, timeout);
    }
}
