/*
 * Stand-in for Kotlin's Function1 under the short name l_2: it is the real function type.
 */
package g00;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
