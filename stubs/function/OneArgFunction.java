/*
 * Stand-in for Kotlin's Function1 under the name the callers use: it is the real function type
 * (invoke with one argument).
 */
package function;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction extends Function1<Object, Object> {
}
