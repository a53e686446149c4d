/*
 * The metadata renderer of the app's media player copy: it reports the metadata it reads to its
 * output, on the given looper (CallbackDispatcher.buildRenderers makes one).
 */
package metadata;

import android.os.Looper;

public final class MetadataOutputRenderer implements renderers.BaseRenderer {
    public final renderers.Presenter output;
    public final Looper outputLooper;

    public MetadataOutputRenderer(renderers.Presenter output, Looper outputLooper) {
        this.output = output;
        this.outputLooper = outputLooper;
    }
}
