/*
 * The text (subtitle) renderer of the app's media player copy: it reports the cues it reads to its
 * output, on the given looper (CallbackDispatcher.buildRenderers makes one).
 */
package text;

import android.os.Looper;

public final class TextOutputRenderer implements renderers.BaseRenderer {
    public final renderers.Presenter output;
    public final Looper outputLooper;

    public TextOutputRenderer(renderers.Presenter output, Looper outputLooper) {
        this.output = output;
        this.outputLooper = outputLooper;
    }
}
