/*
 * Relays the platform codec's frame-rendered events to the renderer's listener together with the
 * codec adapter they came from.
 */
package app.codec;

import android.media.MediaCodec;

import video.FrameRenderListener;

public final class FrameRenderedRelay implements MediaCodec.OnFrameRenderedListener {
    public final CodecAdapter adapter;
    public final FrameRenderListener listener;
    public final int kind;

    public FrameRenderedRelay(CodecAdapter adapter, FrameRenderListener listener, int kind) {
        this.adapter = adapter;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        listener.onFrameRendered(adapter, presentationTimeUs, nanoTime);
    }
}
