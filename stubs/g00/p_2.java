/*
 * Stand-in for Kotlin's Function2 under the short name p_2: it is the real function type.
 */
package g00;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
