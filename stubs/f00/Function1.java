// Stand-in for Kotlin's Function1 under the name the callers use: the real function type (invoke(Object)).
package f00;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
