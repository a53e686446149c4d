// Stand-in for Kotlin's Function0 under the name the callers use: the real function type (invoke()).
package f00;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object>, app.func.Callback {
}
