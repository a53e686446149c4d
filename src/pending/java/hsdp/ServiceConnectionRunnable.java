/*
 * Posted work for a ServiceConnectionCallbacks owner, acting on its manager. Action 0 sets the
 * binding flag; action 1 handles a disconnect; any other action sets the flag and then rebinds or
 * gives up.
 */
package hsdp;

import android.util.Log;

public final class ServiceConnectionRunnable implements Runnable {
    public final int action;
    public final ServiceConnectionCallbacks owner;

    public ServiceConnectionRunnable(ServiceConnectionCallbacks owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.owner.manager.setBinding(true);
                return;
            case 1:
                ServiceConnectionManager manager = this.owner.manager;
                Object binderObj = manager.binder;
                // Release, binder clearing and the disconnect notice run only while a binder is
                // held, so a second disconnect only resets the bound flag.
                if (binderObj != null) {
                    manager.releaseBinding();
                    manager.binder = null;
                    Log.i("ServiceConnMgrImpl", "notifyOnDisconnected in onServiceDisconnected()");
                    manager.notifyOnDisconnected();
                }
                // Cleared whether or not a binder was held.
                manager.bound = false;
                return;
            default:
                ServiceConnectionManager manager2 = this.owner.manager;
                manager2.setBinding(true);
                // Once attempts reach 5, giveUp is called and no bind is made.
                if (manager2.attempts >= 5) {
                    Log.w("ServiceConnMgrImpl", "Bind attempts exceeded, not rebinding.");
                    manager2.giveUp();
                    return;
                }
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "Rebinding to service, attempt " + manager2.attempts);
                }
                manager2.bindService(null);
                return;
        }
    }
}
