/*
 * Stand-in for an RxJava Consumer that hands each value on to a Kotlin function (as the Kotlin
 * compiler bridges a lambda to a Consumer), under the name the callers use; kind is the bridge's
 * number and does not change what it does.
 */
package reactive;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer<Object> {
    public final int kind;
    public final Function1 function;

    public FunctionConsumer(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
