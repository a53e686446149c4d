package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import com.google.android.gms.common.wrappers.Wrappers;

import app.signin.Preconditions;
import app.signin.ServiceConnectionListener;

public final class ConnectionTracker {
    public static final Object LOCK = new Object();
    /**
     * Volatile so the double-checked read in getInstance sees a fully constructed tracker.
     */
    public static volatile ConnectionTracker instance = null;
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            Object obj = LOCK;
            synchronized (obj) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker result = instance;
        Preconditions.check(result);
        return result;
    }

    /**
     * ServiceConnectionListener instances are never tracked, so they are unbound directly.
     * Exceptions from unbinding something already unbound are swallowed.
     */
    public final void unbind(Context context, ServiceConnection serviceConnection) {
        if (serviceConnection instanceof ServiceConnectionListener) {
            try {
                context.unbindService(serviceConnection);
                return;
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                return;
            }
        }
        // An untracked connection is still unbound in case it was bound elsewhere.
        if (!this.connections.containsKey(serviceConnection)) {
            try {
                context.unbindService(serviceConnection);
                return;
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e2) {
                return;
            }
        }
        // A tracked connection unbinds the stored instance, and the finally block drops the entry
        // even when unbinding throws.
        Object sc = null;
        try {
            try {
                sc = this.connections.get(serviceConnection);
                context.unbindService((ServiceConnection) sc);
                return;
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e3) {
                return;
            }
        } finally {
            this.connections.remove(serviceConnection);
        }
    }

    /**
     * Returns false without binding when the target package is stopped. Callers then treat it like
     * a refused bind.
     */
    public final boolean bind(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        boolean z;
        ComponentName componentName = intent.getComponent();
        boolean z2 = false;
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            try {
                // 2097152 is ApplicationInfo.FLAG_STOPPED. A missing package leaves the flag false
                // and the bind proceeds.
                z2 = (Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        if (z2) {
            Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
            return false;
        }
        if (!(serviceConnection instanceof ServiceConnectionListener)) {
            ConcurrentHashMap concurrentHashMap = this.connections;
            // The connection maps to itself. The warning fires only when an equal but distinct
            // connection was already stored.
            ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction()));
            }
            try {
                // The executor overload exists from API 29 and delivers callbacks on that
                // executor.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    z = context.bindService(intent, i, executor, serviceConnection);
                } else {
                    z = context.bindService(intent, serviceConnection, i);
                }
                // A refused bind or a thrown exception removes the entry again, but only while it
                // still maps to this connection.
                if (!z) {
                    concurrentHashMap.remove(serviceConnection, serviceConnection);
                }
                return z;
            } catch (Throwable th) {
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw th;
            }
        }
        // Listener connections bind without entering the map.
        if (Build.VERSION.SDK_INT < 29 || executor == null) {
            return context.bindService(intent, serviceConnection, i);
        }
        return context.bindService(intent, i, executor, serviceConnection);
    }
}
