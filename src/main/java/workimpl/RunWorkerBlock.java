/*
 * The block WorkManager's Processor launches for a worker wrapper in the app's renamed copy (kind 1):
 * it runs the work and settles its stored state through the result step (id.TaskRunnable kind 14),
 * giving whether the work is to be rescheduled. Like the short-named copy's block (m7.c0_2), this
 * copy has no worker factory to make the worker from its class name (the app's workers run through
 * the served WorkManager), so a run here ends as "could not be run" (RunFailed) and the work is
 * marked failed.
 */
package workimpl;

import app.ref.BooleanHolder;

import id.TaskRunnable;

import kotlin.jvm.functions.Function2;

public final class RunWorkerBlock implements Function2<Object, Object, Object> {
    public final WorkerWrapper wrapper;
    public final Object continuation;
    public final int kind;

    public RunWorkerBlock(WorkerWrapper wrapper, Object continuation, int kind) {
        this.wrapper = wrapper;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        BooleanHolder rescheduled = new BooleanHolder();
        new TaskRunnable(14, new RunFailed(), rescheduled, wrapper).run();
        return Boolean.valueOf(rescheduled.value);
    }
}
