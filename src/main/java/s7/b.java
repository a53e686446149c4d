/*
 * WorkManager's GreedyScheduler in the app's renamed copy, with what hsdp.TaskRunnable2 kind 16
 * reads of it: a is the work launcher (its f the processor), b the task executor (its c the
 * dispatcher the constraint tracking runs on), c the lock, f the tracked work specs and g their
 * tracking jobs (both keyed by the spec's generational id, updated together under c), h the
 * constraints tracker. Nothing in the tree builds one yet. It is the copy's greedy scheduler
 * (workscheduling.WorkScheduler): it takes every eligible spec, not only the limited list.
 */
package s7;

import java.util.HashMap;

public class b implements workscheduling.WorkScheduler {
    public final Launcher a;
    public final TaskExecutor b;
    public final Object c = new Object();
    public final HashMap f = new HashMap();
    public final HashMap g = new HashMap();
    public final Object h;

    public b(Launcher launcher, TaskExecutor taskExecutor, Object constraintsTracker) {
        this.a = launcher;
        this.b = taskExecutor;
        this.h = constraintsTracker;
    }

    /** Tracks each spec (t7.q_2) as a constraint change does (TaskRunnable2 kind 16). */
    @Override
    public void schedule(Object... workSpecs) {
        for (Object spec : workSpecs) {
            new hsdp.TaskRunnable2(16, ((t7.q_2) spec).a, this).run();
        }
    }

    /** Stops tracking the specs of this id and cancels their tracking jobs. */
    @Override
    public void cancel(String workSpecId) {
        synchronized (this.c) {
            java.util.Iterator it = this.f.entrySet().iterator();
            while (it.hasNext()) {
                java.util.Map.Entry entry = (java.util.Map.Entry) it.next();
                if (workSpecId.equals(((t7.q_2) entry.getValue()).a)) {
                    it.remove();
                    Object job = this.g.remove(entry.getKey());
                    if (job != null) {
                        ((kotlinx.coroutines.Job) job).cancel(null);
                    }
                }
            }
        }
    }

    @Override
    public boolean hasLimitedSchedulingSlots() {
        return false;
    }

    /** The work launcher: f is the processor that runs the work. */
    public static class Launcher {
        public final m7.c_2 f;

        public Launcher(m7.c_2 processor) {
            this.f = processor;
        }
    }

    /** The task executor: c is its coroutine dispatcher. */
    public static class TaskExecutor {
        public final Object c;

        public TaskExecutor(Object dispatcher) {
            this.c = dispatcher;
        }
    }
}
