/*
 * Stand-in for Kotlin's FunctionAdapter under the short name h_2: an adapter to a functional
 * interface that tells the Kotlin function it wraps (b), so that two adapters of one function are
 * equal.
 */
package g00;

public interface h_2 {
    kotlin.Function<?> b();
}
