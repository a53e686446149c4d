/*
 * Stand-in for RxJava's Consumer under the name the callers use: it is the real consumer type
 * (accept).
 */
package functions;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
