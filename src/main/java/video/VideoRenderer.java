/*
 * The video renderer of the app's player copy (media3's MediaCodecVideoRenderer), made from its
 * builder by the renderers factory (CallbackDispatcher.buildRenderers): it keeps what the builder
 * was given.
 */
package video;

import android.content.Context;
import android.os.Handler;

import app.dispatch2.CombTableFactory;

public final class VideoRenderer implements renderers.BaseRenderer {
    public final Context context;
    public final CombTableFactory codecFactory;
    public final long allowedJoiningTimeMs;
    public final Handler eventHandler;
    public final renderers.Presenter eventListener;
    public final int maxDroppedFramesToNotify;

    public VideoRenderer(VideoRendererBuilder builder) {
        this.context = builder.context;
        this.codecFactory = builder.factory;
        this.allowedJoiningTimeMs = builder.timeoutMs;
        this.eventHandler = builder.eventHandler;
        this.eventListener = builder.eventListener;
        this.maxDroppedFramesToNotify = builder.frameLimit;
    }
}
