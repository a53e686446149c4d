/*
 * Stand-in for media3's AsynchronousMediaCodecBufferEnqueuer.MessageParams (internal to the
 * library) under the name the app's enqueuer thread uses: one queued input buffer (its index,
 * size, crypto info, presentation time and flags). Instances are reused through
 * BufferEnqueuer.PARAMS_POOL, so the fields stay open.
 */
package codec;

import android.media.MediaCodec;

public class BufferParams {
    public int index;
    public int size;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public long presentationTimeUs;
    public int flags;
}
