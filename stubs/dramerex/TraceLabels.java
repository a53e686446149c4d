// Stand-in for one part of the ads SDK's trace span options (not served) under the name the callers use: the
// callers only make an empty one and hand it to SpanOptions.
package dramerex;

public final class TraceLabels {
}
