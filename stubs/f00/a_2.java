// Stand-in for Kotlin's Function0 under the name the callers use: the real function type (invoke()), the same as g00.a.
package f00;

import kotlin.jvm.functions.Function0;

public interface a_2 extends g00.a, app.func.Callback {
}
