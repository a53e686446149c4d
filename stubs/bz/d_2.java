/*
 * Stand-in for RxJava's Predicate under its short name d_2: says whether a value passes (test). It
 * is the real Predicate type, so an implementer can be handed to a filter step.
 */
package bz;

public interface d_2 extends io.reactivex.functions.Predicate<Object> {
}
