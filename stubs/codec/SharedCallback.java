/* Plain stand-in for the callback DataHolder's kind 24 pipeline is wrapped in: it only holds its kind and the pipeline. */
package codec;

import pipeline.Pipeline;

public class SharedCallback {
    public final int kind;
    public final Pipeline pipeline;

    public SharedCallback(int kind, Pipeline pipeline) {
        this.kind = kind;
        this.pipeline = pipeline;
    }
}
