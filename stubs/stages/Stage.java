/* Plain stand-in for a stage of DataHolder's kind 24 pipeline: it only holds the pipeline it wraps. */
package stages;

import pipeline.Pipeline;

public class Stage {
    public final Pipeline pipeline;

    public Stage(Pipeline pipeline) {
        this.pipeline = pipeline;
    }
}
