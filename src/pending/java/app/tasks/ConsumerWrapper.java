/*
 * An RxJava Consumer around a function of the editor's load chain: kind 0 hands the error (or
 * value) it is given to the wrapped function's invoke, as the load chain's onError.
 */
package app.tasks;

import app.dispatch.ServiceLambda;

import io.reactivex.functions.Consumer;

public final class ConsumerWrapper implements Consumer<Object> {
    public final int kind;
    public final ServiceLambda function;

    public ConsumerWrapper(int kind, ServiceLambda function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        this.function.invoke(value);
    }
}
