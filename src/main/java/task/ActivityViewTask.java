package task;

import android.app.Activity;
import android.view.View;

/**
 * Suspend block of several kinds, started with an activity and the tapped view. Only kind 9 is
 * started in the tree: the home page's system-files row when GoFiles is not available. What kind 9
 * does cannot be recovered from the tree, so it throws.
 */
public final class ActivityViewTask extends xz.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Activity activity;
    public final View view;
    public final int kind;

    public ActivityViewTask(Activity activity, View view, vz.c_2 continuation, int kind) {
        super(2, continuation);
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final vz.c_2 create(Object obj, vz.c_2 continuation) {
        return new ActivityViewTask(this.activity, this.view, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        ActivityViewTask coroutine = (ActivityViewTask) create(scopeArg, (vz.c_2) continuationArg);
        rz.u_2 unit = rz.u_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        zi.u_2.b(result);
        throw new UnsupportedOperationException("ActivityViewTask kind " + this.kind + " cannot be recovered");
    }
}
