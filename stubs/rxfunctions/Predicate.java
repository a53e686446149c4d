/*
 * Stand-in for RxJava's Predicate under the name the callers use (a filter of a stream); it is the real Predicate type.
 */
package rxfunctions;

public interface Predicate<T> extends io.reactivex.functions.Predicate<T> {}
