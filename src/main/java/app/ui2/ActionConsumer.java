package app.ui2;

/**
 * Rx consumer that hands each value (kind 12) or error (kind 13) to a one-argument function.
 */
public final class ActionConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final kotlin.jvm.functions.Function1<Object, Object> function;

    public ActionConsumer(int kind, kotlin.jvm.functions.Function1<Object, Object> function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }
}
