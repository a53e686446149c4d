/*
 * Stand-in for RxJava's Function under the name the callers use: it is the real function type
 * (apply).
 */
package functions;

public interface Function<T, R> extends io.reactivex.functions.Function<T, R> {
}
