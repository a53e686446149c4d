/*
 * Stands in for Kotlin's Function1 under its short name: it is the real function type
 * (invoke with one argument).
 */
package b10;

import kotlin.jvm.functions.Function1;

public interface c_2<P, R> extends Function1<P, R> {
}
