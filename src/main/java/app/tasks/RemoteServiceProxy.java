/*
 * Binder proxy that adds nothing to BaseBinderProxy; it forwards its binder, string and int
 * straight to that constructor.
 */
package app.tasks;

import android.os.IBinder;

import app.ipc.BaseBinderProxy;

public final class RemoteServiceProxy extends BaseBinderProxy {
    public RemoteServiceProxy(IBinder binder, String string, int n) {
        super(binder, string, n);
    }
}
