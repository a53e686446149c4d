/* Stand-in for Kotlin's Function0 under the name the callers use: the real function type (invoke()); a language entry's built-in colour scheme factory is one. */
package app.func;

import kotlin.jvm.functions.Function0;

public interface Callback extends Function0<Object> {
}
