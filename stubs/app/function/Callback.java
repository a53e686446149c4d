/* Stand-in for Kotlin's Function0 under the name the callers use: the real function type (invoke()); WorkManager's launched operation runs one. */
package app.function;

import kotlin.jvm.functions.Function0;

public interface Callback extends Function0<Object> {
}
