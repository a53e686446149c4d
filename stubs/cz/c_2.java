/*
 * Stand-in for RxJava's Function under the short name c_2: maps a value in apply.
 * It is the real Function, so an implementer can be handed to the io.reactivex operators.
 */
package cz;

import io.reactivex.functions.Function;

public interface c_2<T, R> extends Function<T, R> {
}
