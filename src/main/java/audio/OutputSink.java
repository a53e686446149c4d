/*
 * The audio sink of the app's player copy (media3's DefaultAudioSink), made from a built
 * SinkBuilder: it keeps the processor chain and the capabilities source the builder settled on.
 */
package audio;

import android.content.Context;

public final class OutputSink {
    public final Context context;
    public final Object processorChain;
    public final CapabilitiesSource capabilitiesSource;

    public OutputSink(SinkBuilder builder) {
        this.context = builder.context;
        this.processorChain = builder.processorChain;
        this.capabilitiesSource = builder.capabilitiesSource;
    }
}
