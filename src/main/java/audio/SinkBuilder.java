/*
 * The audio sink builder of the app's player copy (media3's DefaultAudioSink.Builder): the context,
 * whether it was built, the processor chain, the capabilities source, and the context binding and
 * defaults the source is made from when none is given. The renderers factory
 * (CallbackDispatcher.buildRenderers) fills the missing parts.
 */
package audio;

import android.content.Context;

public final class SinkBuilder {
    public final Context context;
    public boolean built;
    public Object processorChain;
    public CapabilitiesSource capabilitiesSource;
    public Object binding;
    public Object defaults;

    public SinkBuilder(Context context) {
        this.context = context;
    }
}
