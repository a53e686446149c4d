// Stands in for RxKotlin's lambda adapters under the name the callers use: a Kotlin lambda (or an RxJava function) handed to RxJava
// as a Function (kind 18) or a Consumer (kinds 19 and 20, onNext and onError). Built from settings alone, it is the SMB client's
// dispatcher holder, which keeps its settings.
package dispatch;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class Dispatcher implements Function<Object, Object>, Consumer<Object> {
    public final int kind;
    public final Object target;

    public Dispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public Dispatcher(Object settings) {
        this(-1, settings);
    }

    @SuppressWarnings("unchecked")
    private Object call(Object value) throws Exception {
        if (target instanceof Function1) {
            return ((Function1<Object, Object>) target).invoke(value);
        }
        if (target instanceof Function) {
            return ((Function<Object, Object>) target).apply(value);
        }
        if (target instanceof Consumer) {
            ((Consumer<Object>) target).accept(value);
            return null;
        }
        throw new IllegalStateException("Nothing to call for kind " + kind);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return call(value);
    }

    @Override
    public void accept(Object value) throws Exception {
        call(value);
    }
}
