/*
 * Receives the four ServiceConnection callbacks for one binding, logs each at info level, and
 * passes each event to the shared ServiceHolder through post rather than acting on it here.
 * Binding death, null binding and disconnect post a ServiceRunnable with codes 2, 0 and 1. A
 * successful connection posts a TaskRunnable with code 1 that carries the IBinder.
 */
package app.tasks3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

public final class ServiceConnectionAdapter implements ServiceConnection {

    public final ServiceHolder client;

    public ServiceConnectionAdapter(ServiceHolder serviceHolder) {
        this.client = serviceHolder;
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // Level 4 equals Log.INFO, so the message string is only built when this tag is loggable
        // at info level.
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            Log.i("ServiceConnMgrImpl", "onBindingDied: " + String.valueOf(componentName));
        }
        ServiceHolder serviceHolder = this.client;
        serviceHolder.post(new ServiceRunnable(this, 2));
    }

    @Override
    public final void onNullBinding(ComponentName componentName) {
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            Log.i("ServiceConnMgrImpl", "onNullBinding: " + String.valueOf(componentName));
        }
        ServiceHolder serviceHolder = this.client;
        serviceHolder.post(new ServiceRunnable(this, 0));
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            Log.i("ServiceConnMgrImpl", "onServiceConnected: " + String.valueOf(componentName));
        }
        ServiceHolder serviceHolder = this.client;
        // The IBinder travels only inside the posted runnable; this adapter keeps no reference to
        // it.
        serviceHolder.post(new TaskRunnable(1, this, iBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            Log.i("ServiceConnMgrImpl", "onServiceDisconnected: " + String.valueOf(componentName));
        }
        ServiceHolder serviceHolder = this.client;
        serviceHolder.post(new ServiceRunnable(this, 1));
    }
}
