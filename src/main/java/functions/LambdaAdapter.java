/*
 * Lets a one-argument function serve as an Rx mapper (apply) or as the consumer of values and
 * errors (accept), as app.ui2.LambdaAdapter does, which this one hands every call to. kind tells
 * the call sites apart.
 */
package functions;

public final class LambdaAdapter implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    public final app.ui2.LambdaAdapter adapter;

    public LambdaAdapter(int kind, Object function) {
        this.adapter = new app.ui2.LambdaAdapter(kind, function);
    }

    @Override
    public final void accept(Object obj) {
        adapter.accept(obj);
    }

    @Override
    public final Object apply(Object obj) {
        return adapter.apply(obj);
    }
}
