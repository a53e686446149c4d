/*
 * The HTTP server screen's tasks of SuspendTask (kinds 7 to 9) under the name the settings
 * listener starts them by, with the fragment and a completion slot: the fragment goes into
 * SuspendTask's second slot, where kinds 7 and 8 read it.
 */
package app.coroutine.tasks;

import app.ui.HttpServerFragment;

import kotlin.jvm.functions.Function2;

public final class FragmentTask implements Function2<Object, Object, Object> {
    public final HttpServerFragment fragment;
    public final int kind;

    public FragmentTask(HttpServerFragment fragment, Object completion, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((Function2) new SuspendTask(null, this.fragment, this.kind)).invoke(scope, continuation);
    }
}
