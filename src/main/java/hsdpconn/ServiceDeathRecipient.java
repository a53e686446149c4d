/*
 * Death recipient of the on-demand SDK service's binder: when the remote process dies, the
 * manager's handler drops the bound service, so later tasks wait in pendingTasks until the
 * service is bound again.
 */
package hsdpconn;

import android.os.IBinder;
import android.util.Log;

import app.tasks3.ServiceConnectionManager;

public final class ServiceDeathRecipient implements IBinder.DeathRecipient {
    public final ServiceConnectionManager manager;

    public ServiceDeathRecipient(ServiceConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void binderDied() {
        manager.handler.post(() -> {
            Log.w("ServiceConnMgrImpl", "reportBinderDeath");
            manager.service = null;
            manager.connecting = false;
        });
    }
}
