/*
 * Stand-in for Kotlin's Function0 under the short name a: it is the real function type.
 */
package g00;

public interface a extends kotlin.jvm.functions.Function0<Object> {
}
