// Stand-in for the ads SDK's trace context (not served) under the name the callers use (plain stand-in: nothing is
// recorded). current() is the context of the running code, activeSpan its open span (none here); startChild opens a
// span under it. A Span is closed when its work ends; markFailed and recordException note a failure on it.
package dramerex;

import java.io.Closeable;
import java.util.List;

public final class TraceContext {
    private static final TraceContext CURRENT = new TraceContext();

    public Span activeSpan;
    /** The context's trace state (a(): the current context); c what it holds, nothing here. */
    public final State a = new State();

    public static TraceContext current() {
        return CURRENT;
    }

    public static TraceContext a() {
        return CURRENT;
    }

    /** The current context (as current()). */
    public static TraceContext b() {
        return CURRENT;
    }

    /** Makes span the context's open span (null: none). */
    public static void a(TraceContext context, Span span) {
        context.activeSpan = span;
    }

    /** The context's trace status (e()): l the status code the running code sets; kept, not sent. */
    private final Status status = new Status();

    public Status e() {
        return status;
    }

    /** A trace status: l its code. */
    public static final class Status {
        public int l;
    }

    /** A trace state: c its value. */
    public static final class State {
        public Object c;
    }

    public static Span startChild(CuiName name, List<?> attributes, boolean nested) {
        return new Span(name);
    }

    public static final class Span implements Closeable {
        public final CuiName name;
        public boolean failed;

        public Span(CuiName name) {
            this.name = name;
        }

        public void markFailed(Throwable error) {
            failed = true;
        }

        public void recordException(Throwable error) {
        }

        @Override
        public void close() {
        }
    }
}
