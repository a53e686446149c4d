/*
 * The suspend block the processor launches for a worker wrapper (kind 1): it runs the work and
 * settles its stored state through the result step (PendingTaskRunnable kind 11), returning whether
 * the work is to be rescheduled. This copy of WorkManager has no worker factory to make the worker
 * from its class name (the app's workers run through the served WorkManager), so a run here ends as
 * "could not be run" (x_2) and the work is marked failed.
 */
package m7;

import app.ui2.PendingTaskRunnable;

public final class c0_2 extends xz.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final e0_2 owner;
    public final int kind;

    public c0_2(e0_2 owner, vz.c_2 continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final vz.c_2 create(Object value, vz.c_2 continuation) {
        return new c0_2(this.owner, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((c0_2) create(scope, (vz.c_2) continuation)).invokeSuspend(rz.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        zi.u_2.b(result);
        g00.r_2 rescheduled = new g00.r_2(0);
        new PendingTaskRunnable(11, new x_2(), rescheduled, this.owner).run();
        return Boolean.valueOf(rescheduled.a);
    }
}
