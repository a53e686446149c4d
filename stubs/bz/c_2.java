/*
 * Stand-in for RxJava's Function under its short name c_2: maps one value to another (apply). It is
 * the real Function type, so an implementer can be handed to a map step.
 */
package bz;

public interface c_2 extends io.reactivex.functions.Function<Object, Object> {
}
