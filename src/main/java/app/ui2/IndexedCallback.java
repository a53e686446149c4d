package app.ui2;

import androidx.activity.result.ActivityResultCallback;

import callbacks.StaticAction;

/**
 * Hands Rx values and activity results to a function or the settings fragment: accept and apply
 * call the wrapped one-argument function; kind 10 is the settings fragment's permission result,
 * which looks up the address again. Built from a kind alone, it is the home page's one-argument
 * function: 28 maps to the trash listing and 27 and 29 print a stream error, as StaticAction 0
 * and 1 do in the trash screen's same chain.
 */
public final class IndexedCallback implements io.reactivex.functions.Consumer, io.reactivex.functions.Function, ActivityResultCallback, kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public IndexedCallback(int kind) {
        this(kind, new StaticAction(kind == 28 ? 0 : 1));
    }

    @Override
    public final Object invoke(Object obj) {
        return ((kotlin.jvm.functions.Function1<Object, Object>) this.target).invoke(obj);
    }

    @Override
    public final void accept(Object obj) {
        ((kotlin.jvm.functions.Function1<Object, Object>) this.target).invoke(obj);
    }

    @Override
    public final Object apply(Object obj) {
        return ((kotlin.jvm.functions.Function1<Object, Object>) this.target).invoke(obj);
    }

    @Override
    public final void onActivityResult(Object result) {
        SettingsFragment fragment = (SettingsFragment) this.target;
        if (fragment.isAdded()) {
            fragment.updateIpAddress(fragment.getActivity());
        }
    }
}
