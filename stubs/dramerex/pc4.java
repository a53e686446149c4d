// Stands in for the mobile ads SDK's web view profile manager (obfuscated, not served) under its short name: s the debug flag state, d the context its work runs
// in, m the profile it made.
package dramerex;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class pc4 {
    public final MutableStateFlow<Object> s = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public CoroutineContext d = Dispatchers.getMain();
    public Object m;
}
