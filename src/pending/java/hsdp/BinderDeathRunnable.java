/*
 * Posted work for a ServiceConnectionManager. Action 0 clears the binding flag; any other action
 * drops the current binder and notifies disconnection.
 */
package hsdp;

import android.util.Log;

public final class BinderDeathRunnable implements Runnable {
    public final int action;
    public final ServiceConnectionManager connection;

    public BinderDeathRunnable(ServiceConnectionManager manager, int action) {
        this.action = action;
        this.connection = manager;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.connection.setBinding(false);
                return;
            default:
                ServiceConnectionManager manager = this.connection;
                Object binderObj = manager.binder;
                // A cleared binder makes a repeat run do nothing, so one binder triggers one
                // disconnect notice here.
                if (binderObj != null) {
                    manager.binder = null;
                    Log.i("ServiceConnMgrImpl", "notifyOnDisconnected in reportBinderDeath()");
                    manager.notifyOnDisconnected();
                    return;
                }
                return;
        }
    }
}
