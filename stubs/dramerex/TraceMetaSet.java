// Stand-in for the mobile ads SDK's trace metadata of a load (not served) under the name the callers use: the span
// (trace), its sampling flags, and the request's id and type (requestMeta), copied and set by the loaders as given.
package dramerex;

public final class TraceMetaSet {
    public final Trace trace = new Trace();
    public final Flags flags = new Flags();
    public final RequestMeta requestMeta = new RequestMeta();

    /** The span's values. */
    public static final class Trace {
        public Object spanId;
        public Object startTime;
        public Object endTime;
        public Object traceId;
        public Object parentSpanId;
        public Object status;
        public Object attributes;
    }

    /** The sampling flags. */
    public static final class Flags {
        public Object sampled;
        public Object debug;
    }

    /** The request's id and type. */
    public static final class RequestMeta {
        public Object requestId;
        public Object requestType;
    }
}
