/*
 * WorkManager's serial executor in the app's renamed copy: runs the tasks handed to it one after
 * another on the executor it wraps. Each task runs as a TaskRunnable2 (kind 19), which calls a()
 * under the lock d once it has run, to start the next one.
 */
package u7;

import hsdp.TaskRunnable2;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class m_2 implements Executor {
    public final Object d = new Object();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public m_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (d) {
            tasks.add(new TaskRunnable2(19, this, command));
            if (active == null) {
                a();
            }
        }
    }

    // Called with d held: takes the next task, if any, and hands it to the executor.
    public void a() {
        Runnable next = tasks.poll();
        active = next;
        if (next != null) {
            executor.execute(next);
        }
    }
}
