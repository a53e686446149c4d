/*
 * Stand-in for RxJava's Function under the name the callers use (a mapping step of a stream); it is the real Function type.
 */
package rxfunctions;

public interface Function<T, R> extends io.reactivex.functions.Function<T, R> {}
