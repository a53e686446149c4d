/*
 * Stand-in for RxJava's Consumer under its short name b: told each value (accept). It is the real
 * Consumer type, so an implementer can be handed to a subscription.
 */
package bz;

public interface b extends io.reactivex.functions.Consumer<Object> {
}
