/*
 * Stand-in for RxJava's Consumer as an error handler under the name the callers use: accept takes
 * the failure. It is the served Consumer type.
 */
package reactive;

import io.reactivex.functions.Consumer;

public interface ErrorConsumer extends Consumer<Object> {
    @Override
    void accept(Object value);
}
