// Stand-in for Kotlin's Function2 under the name the callers use: the real function type (invoke(Object, Object)).
package f00;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
