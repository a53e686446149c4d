/*
 * Stand-in for RxJava's Consumer under the name the callers use: accept takes the next value. It
 * is the served Consumer type.
 */
package reactive;

import io.reactivex.functions.Consumer;

public interface Consumer3 extends Consumer<Object> {
    @Override
    void accept(Object value);
}
