/*
 * The GreedyScheduler of the app's WorkManager copy (s7.b) under the long spelling that
 * app.tasks3.TaskRunnable kind 10 uses. Lock, tracked specs, tracking jobs, constraints tracker and
 * dispatcher are the scheduler's own (s7.b's c, f, g, h and b.c); launcher.processor is the
 * processor of that spelling (work.WorkProcessor). Nothing in the tree builds one yet.
 */
package scheduling;

import java.util.Map;

import work.WorkProcessor;

public class WorkConstraintTracker extends s7.b {
    public final Launcher launcher;
    public final Object lock;
    public final Map trackedSpecs;
    public final Map trackingJobs;
    public final Object constraintsTracker;
    public final TaskExecutor taskExecutor;

    public WorkConstraintTracker(s7.b.Launcher launcher, WorkProcessor processor, s7.b.TaskExecutor taskExecutor,
            Object constraintsTracker) {
        super(launcher, taskExecutor, constraintsTracker);
        this.launcher = new Launcher(processor);
        this.lock = this.c;
        this.trackedSpecs = this.f;
        this.trackingJobs = this.g;
        this.constraintsTracker = this.h;
        this.taskExecutor = new TaskExecutor(taskExecutor.c);
    }

    /** The work launcher of this spelling: processor runs the work. */
    public static class Launcher {
        public final WorkProcessor processor;

        public Launcher(WorkProcessor processor) {
            this.processor = processor;
        }
    }

    /** The task executor of this spelling: dispatcher is the scheduler's dispatcher. */
    public static class TaskExecutor {
        public final Object dispatcher;

        public TaskExecutor(Object dispatcher) {
            this.dispatcher = dispatcher;
        }
    }
}
