// Stand-in for an RxJava function adapter under its short name: lets a one-argument Kotlin function serve as a mapper
// (apply) or as the consumer of values and errors (accept); kind tells the call sites apart.
package i2;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class p_2 implements Function<Object, Object>, Consumer<Object> {
    public final int kind;
    public final Function1<Object, Object> function;

    @SuppressWarnings("unchecked")
    public p_2(int kind, Object function) {
        this.kind = kind;
        this.function = (Function1<Object, Object>) function;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
