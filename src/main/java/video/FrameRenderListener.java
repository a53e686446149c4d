/*
 * Told when the codec has rendered a video frame: the codec adapter it came from, the frame's
 * presentation time in microseconds and the system time it was rendered at, in nanoseconds.
 */
package video;

import app.codec.CodecAdapter;

public interface FrameRenderListener {
    void onFrameRendered(CodecAdapter codec, long presentationTimeUs, long nanoTime);
}
