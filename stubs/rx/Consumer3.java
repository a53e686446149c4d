/*
 * Stand-in for RxJava's Function under the name the callers use (a mapping step of a stream); it
 * is the real Function type.
 */
package rx;

public interface Consumer3 extends io.reactivex.functions.Function<Object, Object> {}
