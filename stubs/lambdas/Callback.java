// Stands in for Kotlin's Function0 under a renamed name: a block of work whose result invoke()
// gives; it is the real Function0, so Kotlin lambdas fit.
package lambdas;

import kotlin.jvm.functions.Function0;

public interface Callback extends Function0<Object> {
}
