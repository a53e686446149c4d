// Stand-in for the ads SDK's trace span options (not served) under the name the callers use: metadata, labels,
// sampling and tags of a new span, held as given.
package dramerex;

public final class SpanOptions {
    public final TraceMetadata metadata;
    public final TraceLabels labels;
    public final TraceSampling sampling;
    public final TraceTags tags;

    public SpanOptions(TraceMetadata metadata, TraceLabels labels, TraceSampling sampling, TraceTags tags) {
        this.metadata = metadata;
        this.labels = labels;
        this.sampling = sampling;
        this.tags = tags;
    }
}
