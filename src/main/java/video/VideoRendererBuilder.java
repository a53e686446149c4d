/*
 * The builder of the video renderer of the app's player copy (media3's MediaCodecVideoRenderer
 * builder), as the renderers factory (CallbackDispatcher.buildRenderers) fills it in: the context,
 * the codec factory shared with the audio renderer, the allowed joining time, the handler and
 * presenter its events go to, the most dropped frames to report at once, and whether it was built.
 */
package video;

import android.content.Context;
import android.os.Handler;

import app.dispatch2.CombTableFactory;

public final class VideoRendererBuilder {
    public final Context context;
    public CombTableFactory factory;
    public long timeoutMs;
    public Handler eventHandler;
    public renderers.Presenter eventListener;
    public int frameLimit;
    public boolean built;

    public VideoRendererBuilder(Context context) {
        this.context = context;
    }
}
