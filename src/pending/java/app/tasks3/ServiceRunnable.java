/*
 * Performs one action on the owner's ServiceHolder, chosen by kind: 0 unbinds, 1 handles a lost
 * connection, and any other value unbinds and then tries to bind again.
 */
package app.tasks3;

import android.util.Log;

public final class ServiceRunnable implements Runnable {

    public final int kind;
    public final ServiceConnectionAdapter owner;

    public ServiceRunnable(ServiceConnectionAdapter owner, int kind) {
        super();

        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public void run() {
        switch (kind) {
            case 0: {
                owner.client.unbind(true);
                return;
            }
            default: {
                ServiceHolder service = owner.client;
                service.unbind(true);
                // After five or more bind attempts it reports failure to listeners instead of
                // rebinding; bindAttempts is not changed here.
                if (service.bindAttempts >= 5) {
                    Log.w("ServiceConnMgrImpl", "Bind attempts exceeded, not rebinding.");
                    service.notifyBindFailed();
                    return;
                }
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "Rebinding to service, attempt " + service.bindAttempts);
                }
                service.bind(null);
                return;
            }
            case 1: {
                ServiceHolder service = this.owner.client;
                // Only a holder with a live service releases it and notifies disconnection;
                // binding is reset to false either way.
                if (service.boundService != null) {
                    service.releaseService();
                    service.boundService = null;
                    Log.i("ServiceConnMgrImpl", "notifyOnDisconnected in " + "onServiceDisconnected()");
                    service.notifyDisconnected();
                }
                service.binding = false;
            }
        }
    }
}
