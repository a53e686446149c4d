/*
 * Stand-in for Kotlin's Function1 under the name the callers use: it is the real function type
 * (invoke with one argument).
 */
package functions;

public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
