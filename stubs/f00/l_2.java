// Stand-in for Kotlin's Function1 under the name the callers use: the real function type (invoke(Object)).
package f00;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
}
