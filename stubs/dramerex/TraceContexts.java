// Stand-in for the mobile ads SDK's trace context holder (not served) under the name the callers use: current() is
// the context of the running code, traceMetaSet the trace metadata a request records on it (kept, not sent).
package dramerex;

public final class TraceContexts {
    private static final TraceContexts CURRENT = new TraceContexts();

    public TraceMetaSet traceMetaSet;

    public static TraceContexts current() {
        return CURRENT;
    }
}
