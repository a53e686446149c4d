// Stand-in for kotlinx.coroutines' MutableStateFlow (StateFlowImpl) under its short name: getValue() is the current
// value, P(expect, update) is compareAndSet; both hand on to the real MutableStateFlow it wraps.
package w00;

import kotlinx.coroutines.flow.MutableStateFlow;

public class o0 {
    public final MutableStateFlow<Object> real;

    public o0(MutableStateFlow<Object> real) {
        this.real = real;
    }

    public Object getValue() {
        return real.getValue();
    }

    public boolean P(Object expect, Object update) {
        return real.compareAndSet(expect, update);
    }
}
