/*
 * Connection callbacks of the on-demand SDK service binding: a connected binder is handed to the
 * manager's handler as a TaskRunnable of kind 1, which builds the interface and runs the queued
 * work; a disconnect drops the bound interface on the same handler.
 */
package app.tasks3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

public class HsdpServiceConnection implements ServiceConnection {
    public final ServiceConnectionManager manager;

    public HsdpServiceConnection(ServiceConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.i("ServiceConnMgrImpl", "onServiceConnected: " + name);
        manager.getHandler().post(new TaskRunnable(1, this, service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.i("ServiceConnMgrImpl", "onServiceDisconnected: " + name);
        manager.getHandler().post(() -> {
            manager.service = null;
            manager.connecting = false;
        });
    }
}
