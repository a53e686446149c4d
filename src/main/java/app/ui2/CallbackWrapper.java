package app.ui2;

/**
 * Lets a one-argument function serve as an Rx consumer (accept) or mapper (apply): values, errors and mapped items all go to the wrapped function. kind tells the call sites apart.
 */
public final class CallbackWrapper implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    public final int kind;
    public final Object function;

    public CallbackWrapper(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    /** Calls the wrapped one-argument function. */
    public final Object call(Object obj) {
        Object function = this.function;
        return ((kotlin.jvm.functions.Function1) function).invoke(obj);
    }

    @Override
    public final void accept(Object obj) {
        call(obj);
    }

    @Override
    public final Object apply(Object obj) {
        return call(obj);
    }
}
