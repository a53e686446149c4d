/*
 * Keeps the connection to the on-demand SDK service: the bound interface (built by the interface
 * factory), the clients told when it connects, the death recipient, and the tasks queued while the
 * connection is being made. Work runs on the manager's handler thread; a task enqueued before the
 * service is bound waits in pendingTasks until the connection runs them.
 */
package app.tasks3;

import android.os.Handler;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class ServiceConnectionManager {
    public final Handler handler;
    public int state;
    public Object service;
    public Object interfaceFactory;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public Object deathRecipient;
    public boolean connecting;
    public final ArrayList pendingTasks = new ArrayList();

    public ServiceConnectionManager(Handler handler, InterfaceFactory interfaceFactory) {
        this.handler = handler;
        this.interfaceFactory = interfaceFactory;
    }

    public Handler getHandler() {
        return handler;
    }

    public void enqueue(Runnable task) {
        handler.post(() -> {
            if (service != null) {
                task.run();
                return;
            }
            synchronized (pendingTasks) {
                pendingTasks.add(task);
            }
        });
    }
}
