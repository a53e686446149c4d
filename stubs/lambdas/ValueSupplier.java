// Stands in for Kotlin's Function0 under a renamed name: supplies a value through invoke(); it is
// the real Function0, so Kotlin lambdas fit.
package lambdas;

import kotlin.jvm.functions.Function0;

public interface ValueSupplier extends Function0<Object> {
}
