/*
 * Lets a one-argument function serve as an Rx consumer (accept: values or errors) or mapper
 * (apply), as app.ui2.CallbackWrapper does. kind tells the call sites apart (23 HttpTileService's
 * events, 24 its errors).
 */
package callbacks;

public final class SearchCallback implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    public final int kind;
    public final Object function;

    public SearchCallback(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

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
