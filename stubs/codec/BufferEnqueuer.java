/*
 * Stand-in for media3's AsynchronousMediaCodecBufferEnqueuer (internal to the library) under the
 * name the app's enqueuer thread (androidx.media3.session.p3_2) uses: the codec the buffers go to,
 * the thread they are queued on, the first failure the thread parks for the codec's caller
 * (pendingException), the condition the thread signals once earlier work is done, the lock that
 * serialises secure queueing below API 31 and the pool of spare buffer parameters. Both statics
 * are shared by all enqueuers.
 */
package codec;

import android.media.MediaCodec;
import android.os.HandlerThread;

import androidx.media3.common.util.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public class BufferEnqueuer implements CodecAdapter {
    /** A condition the enqueuer thread opens with signal(). */
    public static final class Signal extends ConditionVariable {
        public void signal() {
            open();
        }
    }

    public static final Object QUEUE_LOCK = new Object();
    public static final ArrayDeque<BufferParams> PARAMS_POOL = new ArrayDeque<>();

    public final MediaCodec codec;
    public final HandlerThread handlerThread;
    public final AtomicReference<RuntimeException> pendingException = new AtomicReference<>();
    public final Signal conditionVariable = new Signal();

    public BufferEnqueuer(MediaCodec codec, HandlerThread handlerThread) {
        this.codec = codec;
        this.handlerThread = handlerThread;
    }
}
