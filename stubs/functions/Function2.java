/*
 * Stand-in for Kotlin's Function2 under the name the callers use: it is the real function type
 * (invoke with two arguments; a suspending lambda takes its continuation last).
 */
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
