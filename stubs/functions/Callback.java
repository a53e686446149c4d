/*
 * Stand-in for Kotlin's Function0 under the name the callers use: it is the real function type
 * (invoke with no argument).
 */
package functions;

import kotlin.jvm.functions.Function0;

public interface Callback extends Function0<Object> {
}
