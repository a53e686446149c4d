// Stand-in for Kotlin's Function1 under the name the callers use: the real function type (invoke(Object)), and like
// every Kotlin function a kotlin.Function (rz.a_2, as an observer adapter hands it back).
package f00;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object>, rz.a_2<Object> {
}
