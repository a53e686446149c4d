/*
 * Stand-in for RxJava's Function under the name the callers use (a mapper, as the editor's map
 * operator takes it): apply maps a value to the one handed on. It is the served Function type.
 */
package reactive;

import io.reactivex.functions.Function;

public interface ErrorConsumer extends Function<Object, Object> {
    @Override
    Object apply(Object value);
}
