/*
 * Stand-in for media3's MediaCodecBufferEnqueuer (internal to the library) under the name the app's
 * codec adapter factory uses: what queues a codec's input buffers, on its own thread
 * (BufferEnqueuer) or directly. No caller calls through this type, so it names no method.
 */
package codec;

public interface CodecAdapter {
}
