// Stand-in for Kotlin's Function2 under the name the callers use: the real function type (invoke(Object, Object)).
package f00;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
}
