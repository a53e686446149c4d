/*
 * Stand-in for RxJava's Consumer under the name the callers use: told each value (accept). It is
 * the real Consumer type, so an implementer can be handed to a subscription.
 */
package bz;

public interface Consumer3 extends io.reactivex.functions.Consumer<Object> {
}
