/*
 * WorkManager's Processor in the app's renamed copy: it starts the wrapper of each enqueued work id
 * and keeps it until the work has run. k is the lock for g (work id → running wrapper), h (work id
 * → the start tokens of its generation) and j (the listeners told when a work finishes); l is the
 * log tag. b_2 context, c configuration, d task executor, e the work database, handed on to each
 * wrapper's builder.
 */
package m7;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;

public class c_2 {
    public static final String l = "WM-Processor";

    public final Context b_2;
    public final Object c;
    public final TaskExecutor d;
    public final g6.x_2 e;
    public final HashMap<String, e0_2> g = new HashMap<>();
    public final HashMap<String, Set<h_2>> h = new HashMap<>();
    public final ArrayList<a_2> j = new ArrayList<>();
    public final Object k = new Object();

    public c_2(Context context, Object configuration, TaskExecutor taskExecutor, g6.x_2 database) {
        this.b_2 = context;
        this.c = configuration;
        this.d = taskExecutor;
        this.e = database;
    }

    /** The running wrapper of a work id, or null; the caller holds k. */
    public e0_2 c(String workSpecId) {
        return g.get(workSpecId);
    }

    /** Forgets a work id once it has run: its wrapper and tokens; the caller holds k. */
    public e0_2 b(String workSpecId) {
        e0_2 wrapper = g.remove(workSpecId);
        h.remove(workSpecId);
        return wrapper;
    }

    /** WorkManager's task executor: c the dispatcher the workers run on, f the main thread executor. */
    public static class TaskExecutor {
        public final Object c;
        public final Executor f;

        public TaskExecutor(Object dispatcher, Executor mainThreadExecutor) {
            this.c = dispatcher;
            this.f = mainThreadExecutor;
        }
    }
}
