// Stands in for Kotlin's Function1 under a renamed name: a callback that invoke(value) hands a
// result to; it is the real Function1, so Kotlin lambdas fit.
package lambdas;

import kotlin.jvm.functions.Function1;

public interface ResultCallback extends Function1<Object, Object> {
}
