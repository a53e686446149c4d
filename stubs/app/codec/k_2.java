/*
 * Stand-in for media3's MediaCodec buffer enqueuer (internal to the library) under the short name
 * k_2: start, flush and shutdown follow the codec's life, e queues an input buffer, c a secure one
 * with its crypto info, b hands the codec parameters, and g waits until earlier queueing is done.
 */
package app.codec;

import android.os.Bundle;

public interface k_2 {
    void start();

    void e(int index, int size, long presentationTimeUs, int flags);

    void c(int index, h2.b cryptoInfo, long presentationTimeUs, int flags);

    void b(Bundle params);

    void flush();

    void shutdown();

    void g();
}
