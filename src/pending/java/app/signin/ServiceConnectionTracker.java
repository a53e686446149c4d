/*
 * Tracks one bound service for a ConnectionManager and relays its binder callbacks to the client
 * ServiceConnections registered in connections. bindService starts the bind and queues a timeout
 * message on the manager's handler. The connect and disconnect callbacks each do three things
 * under the manager.connections lock: update the state, raise generation and copy connections.
 * They then deliver callbacks outside the lock. state is 3 while a bind is pending, 1 once
 * connected, and 2 when unbound, disconnected or failed.
 */
package app.signin;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.StrictMode;

import app.signin.compat.VmPolicies;

import com.google.android.gms.common.ConnectionResult;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ServiceConnectionTracker implements ServiceConnection, ServiceConnectionListener {


    public final ConnectionManager manager;
    public final ServiceKey key;
    public ComponentName componentName;
    /**
     * Maps each registered ServiceConnection key to the ServiceConnection that receives callbacks.
     */
    public final HashMap connections;
    public int state;
    /**
     * Raised by one on every connect or disconnect, so a delivery loop can tell that a newer event
     * has replaced the one it is sending.
     */
    public int generation;

    public ConnectionTimeoutTask timeoutTask;

    public IBinder iBinder;

    public boolean bound;

    public ServiceConnectionTracker(ConnectionManager manager, ServiceKey key) {
        this.manager = manager;
        this.generation = 0;
        this.key = key;
        this.connections = new HashMap();
        this.state = 2;
    }

    public ConnectionResult bindService(String s, Executor executor) {
        Intent intent;
        try {
            // If the intent can't be built, the exception's ConnectionResult is returned before
            // state changes, so the tracker stays at 2.
            intent = StateValue.buildIntent(this.manager.context, this.key);
        } catch (ConstantFactory exception) {
            return exception.result;
        }

        this.state = 3;
        // The current VM policy is saved so the finally block restores it whether the bind
        // succeeds, fails or throws.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(VmPolicies.wrapBuilder(new StrictMode.VmPolicy.Builder(vmPolicy)).build());
        }
        try {
            ConnectionManager manager = this.manager;
            boolean isBound = manager.connectionTracker.bind(manager.context, s, intent, this, 4225, executor);
            this.bound = isBound;
            if (isBound) {
                // On success a timeout task goes out as handler message 1 after manager.timeout;
                // SupervisorCallback fails the bind only if state is still 3 then.
                ConnectionTimeoutTask task = new ConnectionTimeoutTask(this.key, this);
                this.timeoutTask = task;
                Handler handler = this.manager.handler;
                handler.sendMessageDelayed(handler.obtainMessage(1, task), this.manager.timeout);
                return ConnectionResult.l;
            }

            // On failure state returns to 2 and an unbind is still attempted, ignoring
            // IllegalArgumentException, before a ConnectionResult with code 16 is returned.
            this.state = 2;
            ConnectionManager manager1 = this.manager;
            try {
                manager1.connectionTracker.unbind(manager1.context, this);
            } catch (IllegalArgumentException ignored) {
            }

            return new ConnectionResult(16, null, null);
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    public void unbindService() {
        ConnectionManager manager = this.manager;

        synchronized (manager.connections) {
            manager.removeTracker(this);
        }

        try {
            this.manager.connectionTracker.unbind(this.manager.context, this);
        } finally {
            // Resetting in finally leaves bound false and state 2 even if unbind throws.
            this.bound = false;
            this.state = 2;
        }
    }

    /**
     * Entries must be a snapshot of connections. Each one gets onServiceDisconnected, outside the
     * lock, only if its key still maps to the same object. A changed generation ends the loop: if
     * a connect raises generation from 4 to 5 mid-loop, the remaining disconnects for 4 are
     * dropped.
     */
    public void notifyDisconnected(ArrayList entries, int generation, ComponentName componentName) {
        for (Object item : entries) {
            Map.Entry entry = (Map.Entry) item;
            Object obj;
            Object connection;
            synchronized (this.manager.connections) {
                if (this.generation != generation) {
                    return;
                }

                obj = this.connections.get(entry.getKey());
                connection = entry.getValue();
            }

            if (obj == connection) {
                ((ServiceConnection) entry.getValue()).onServiceDisconnected(componentName);
            }
        }
    }

    @Override
    public void onBindingDied(ComponentName name) {
        // A dead binding is handled exactly like a disconnect.
        this.onServiceDisconnected(name);
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ConnectionManager manager = this.manager;
        int n1;
        ArrayList entries;
        // Binder, component name, state 1, the new generation and the copy of connections are all
        // set in one locked step, so the callbacks below can run without the lock.
        synchronized (manager.connections) {
            manager.removeTracker(this);
            this.iBinder = iBinder;
            this.componentName = componentName;
            this.state = 1;
            n1 = ++this.generation;
            entries = new ArrayList(this.connections.size());
            for (Object obj : this.connections.entrySet()) {
                Map.Entry entry = (Map.Entry) obj;
                entries.add(new AbstractMap.SimpleImmutableEntry((ServiceConnection)entry.getKey(), (ServiceConnection)entry.getValue()));
            }
        }

        int size = entries.size();
        for (int i = 0; i < size; ++i) {
            Map.Entry entry = (Map.Entry) entries.get(i);
            Object obj;
            Object connection;
            synchronized (this.manager.connections) {
                // A newer connect or disconnect sends its own callbacks, so this loop stops.
                if (this.generation != n1) {
                    break;
                }

                obj = this.connections.get(entry.getKey());
                connection = entry.getValue();
            }

            // Clients removed or replaced since the snapshot are skipped by this identity check.
            if (obj == connection) {
                ((ServiceConnection) entry.getValue()).onServiceConnected(componentName, iBinder);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        ConnectionManager manager = this.manager;
        int n;
        ArrayList entries;
        // Same locked update as onServiceConnected, except the binder is cleared and state returns
        // to 2.
        synchronized (manager.connections) {
            manager.removeTracker(this);
            this.iBinder = null;
            this.componentName = componentName;
            this.state = 2;
            n = ++this.generation;
            entries = new ArrayList(this.connections.size());
            for (Object obj : this.connections.entrySet()) {
                Map.Entry entry = (Map.Entry) obj;
                entries.add(new AbstractMap.SimpleImmutableEntry((ServiceConnection)entry.getKey(), (ServiceConnection)entry.getValue()));
            }
        }

        this.notifyDisconnected(entries, n, componentName);
    }
}
