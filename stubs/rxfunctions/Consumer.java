/*
 * Stand-in for RxJava's Consumer under the name the callers use (a value handler of a stream); it is the real Consumer type.
 */
package rxfunctions;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {}
