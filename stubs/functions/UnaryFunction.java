/*
 * Stand-in for Kotlin's Function1 under the name the callers use, with its method spelled call:
 * it is the real function type, and invoke hands on to call.
 */
package functions;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction<P, R> extends Function1<P, R> {
    R call(P argument);

    @Override
    default R invoke(P argument) {
        return call(argument);
    }
}
