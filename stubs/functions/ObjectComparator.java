/*
 * Stand-in for Kotlin's Function2 under the name these callers use (as functions.Function2): it is
 * the real function type, a comparison of two values handed back as its boxed result (invoke).
 */
package functions;

public interface ObjectComparator extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
