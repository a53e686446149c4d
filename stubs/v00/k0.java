// Stand-in for kotlinx.coroutines' flow helpers under the short name k0: h(flow) is distinctUntilChanged, b(replay,
// extraBuffer) is MutableSharedFlow (suspending when the buffer is full); both handed on to the served library.
package v00;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class k0 {
    private k0() {
    }

    public static <T> Flow<T> h(Flow<? extends T> flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    public static MutableSharedFlow<Object> b(int replay, int extraBufferCapacity) {
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, BufferOverflow.SUSPEND);
    }
}
