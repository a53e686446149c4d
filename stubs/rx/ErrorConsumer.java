/*
 * Stand-in for RxJava's Consumer under the name the callers use (here the error handler that
 * prints a stream's error); it is the real Consumer type.
 */
package rx;

public interface ErrorConsumer extends io.reactivex.functions.Consumer<Object> {}
