/*
 * Stand-in for RxJava's Consumer under the short name b: takes each value (or error) in accept.
 * It is the real Consumer, so an implementer can be handed to the io.reactivex observers.
 */
package cz;

import io.reactivex.functions.Consumer;

public interface b<T> extends Consumer<T> {
}
