/*
 * Hands an Rx stream's values to a one-argument callback (kind 17: the map step, whose result is
 * passed on; kinds 18 and 19: the onNext and onError ends of the folder screen's thumbnail load).
 */
package app.callback;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Function, Consumer {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        return ((Function1) this.target).invoke(value);
    }

    @Override
    public final void accept(Object value) {
        ((Function1) this.target).invoke(value);
    }
}
