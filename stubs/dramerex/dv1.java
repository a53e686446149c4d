// Stands in for a component of the mobile ads SDK (obfuscated, not served) under its short name, as the traced
// message load reads it: a the tracer of its spans, b the options its spans are made with.
package dramerex;

public class dv1 {
    public final CsManager.Tracer a = new CsManager.Tracer();
    public final SpanOptions b = new SpanOptions(new TraceMetadata(), new TraceLabels(), new TraceSampling(0, 255, null, false), new TraceTags());
}
