// Stand-in for the ads SDK's initialization manager (not served) under the name the callers use (plain stand-in):
// mutex guards the start, shouldStart says whether no caller has started it yet, startTime and started record the
// start, tracer opens the init span, initialize runs the initialization (nothing to run here, so it succeeds).
package dramerex;

import java.util.List;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class CsManager {
    public final Mutex mutex = MutexKt.Mutex(false);
    public final Tracer tracer = new Tracer();
    public Object startTime;
    public boolean started;

    public boolean shouldStart() {
        return !started;
    }

    public boolean initialize(boolean shouldInit, String value) {
        return true;
    }

    public static final class Tracer {
        public TraceContext.Span startSpan(CuiName name, List<?> attributes, SpanOptions options) {
            return new TraceContext.Span(name);
        }
    }
}
