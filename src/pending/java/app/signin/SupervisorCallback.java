/*
 * Handles the ConnectionManager's handler messages: what 0 releases an idle tracker, and what 1
 * fails a bind that timed out. Both cases read and change tracker state under the
 * manager.connections lock; the timeout case delivers disconnect callbacks after releasing it. It
 * returns true for these two codes and false for any other, leaving those to the Handler's own
 * handling.
 */
package app.signin;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;

public final class SupervisorCallback implements Handler.Callback {

    public final ConnectionManager manager;

    public SupervisorCallback(ConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            case 0: {
                ConnectionManager manager = this.manager;

                ServiceKey key = (ServiceKey) msg.obj;
                synchronized (manager.connections) {
                    ServiceConnectionTracker tracker = (ServiceConnectionTracker) manager.connections.get(key);

                    // Only a tracker with no registered connections is released: it is unbound
                    // first if still bound, then its key is removed from the map.
                    if (tracker != null && tracker.connections.isEmpty()) {
                        if (tracker.bound) {
                            // unbindService takes manager.connections again, which works because
                            // Java monitors are reentrant.
                            tracker.unbindService();
                        }

                        manager.connections.remove(key);
                    }

                    return true;
                }
            }
            case 1: {
                ConnectionManager manager = this.manager;
                ConnectionTimeoutTask task = (ConnectionTimeoutTask) msg.obj;
                ServiceKey key = task.key;

                ComponentName componentName = null;
                ArrayList elements;
                int generation;
                ServiceConnectionTracker tracker;

                synchronized (manager.connections) {
                    ServiceConnectionTracker current = (ServiceConnectionTracker)manager.connections.get(key);
                    // The timeout only counts if the key still maps to the tracker that queued
                    // this task and that tracker is still in state 3; after onServiceConnected has
                    // set state 1, the message is ignored.
                    if((current == null) || (current != task.tracker) || current.state != 3) {
                        tracker = null;
                        elements = null;
                        generation = -1;
                    }
                    else {
                        String description = key.toString();
                        // 47 is the length of the fixed message text appended next, so the builder
                        // fits text plus key without growing.
                        StringBuilder builder = new StringBuilder(description.length() + 47);
                        builder.append("Timeout waiting for ServiceConnection callback ");
                        builder.append(description);
                        Log.e("GmsClientSupervisor", builder.toString(), new Exception());
                        // The component name falls back from the tracker's, to the key's, to one
                        // built from the package name with class name "unknown"; a null package
                        // name fails checkNotNull.
                        componentName = current.componentName;
                        if(componentName == null) {
                            componentName = key.componentName;
                        }

                        if(componentName == null) {
                            String s = key.packageName;
                            Preconditions.checkNotNull(s);
                            componentName = new ComponentName(s, "unknown");
                        }

                        // The tracker is reset as in onServiceDisconnected: binder cleared, state
                        // 2, generation raised by one and connections copied, so older delivery
                        // loops stop.
                        manager.removeTracker(current);
                        current.iBinder = null;
                        current.componentName = componentName;
                        current.state = 2;
                        generation = current.generation + 1;
                        current.generation = generation;
                        ArrayList list = new ArrayList(current.connections.size());
                        for (Object obj : current.connections.entrySet()) {
                            ServiceConnection connectionKey = (ServiceConnection) ((Map.Entry) obj).getKey();
                            ServiceConnection value = (ServiceConnection) ((Map.Entry) obj).getValue();
                            list.add(new AbstractMap.SimpleImmutableEntry(connectionKey, value));
                        }

                        tracker = current;
                        elements = list;
                    }
                }

                if(tracker != null) {
                    // Callbacks run after the lock is released, using the copied entries and the
                    // new generation.
                    tracker.notifyDisconnected(elements, generation, componentName);
                    return true;
                }

                return true;
            }
        }

        return false;
    }
}
