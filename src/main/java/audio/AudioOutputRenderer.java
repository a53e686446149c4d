/*
 * The audio renderer of the app's player copy (media3's MediaCodecAudioRenderer), as the renderers
 * factory (CallbackDispatcher.buildRenderers) makes it: the context, the codec factory shared with
 * the video renderer, the handler and presenter its events go to, and the audio sink.
 */
package audio;

import android.content.Context;
import android.os.Handler;

import app.dispatch2.CombTableFactory;

public final class AudioOutputRenderer implements renderers.BaseRenderer {
    public final Context context;
    public final CombTableFactory codecFactory;
    public final Handler eventHandler;
    public final renderers.Presenter eventListener;
    public final OutputSink sink;

    public AudioOutputRenderer(Context context, CombTableFactory codecFactory, Handler eventHandler,
            renderers.Presenter eventListener, OutputSink sink) {
        this.context = context;
        this.codecFactory = codecFactory;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.sink = sink;
    }
}
