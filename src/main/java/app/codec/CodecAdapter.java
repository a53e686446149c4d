/*
 * A media codec as the video and audio renderers drive it: input buffers are dequeued, filled and
 * queued, output buffers dequeued and then rendered or discarded.
 */
package app.codec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import decoder.SampleCryptoInfo;
import video.FrameRenderListener;

public interface CodecAdapter extends decoder.CodecAdapter {
    int dequeueInputBufferIndex();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    MediaFormat getOutputFormat();

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, SampleCryptoInfo cryptoInfo, long presentationTimeUs, int flags);

    void discardOutputBuffer(int index);

    void renderOutputBuffer(int index, long renderTimestampNs);

    void flush();

    void release();

    void setOnFrameRenderedListener(FrameRenderListener listener, Handler handler);

    void setOutputSurface(Surface surface);

    void detachOutputSurface();

    void setParameters(Bundle params);

    void setVideoScalingMode(int videoScalingMode);

    void subscribeToVendorParameters(ArrayList names);

    void unsubscribeFromVendorParameters(ArrayList names);
}
