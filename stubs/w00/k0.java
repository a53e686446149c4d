// Stand-in for kotlinx.coroutines' StateFlowKt under its short name: c(initial) is MutableStateFlow(initial), a
// real state flow (as the short-named w00.o0) starting with that value.
package w00;

import kotlinx.coroutines.flow.StateFlowKt;

public final class k0 {
    private k0() {
    }

    public static o0 c(Object initialValue) {
        return new o0(StateFlowKt.MutableStateFlow(initialValue));
    }
}
