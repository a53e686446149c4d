/*
 * Stands in for media3's VSync sampler of the video frame release helper (the app's player copy):
 * a vsync callback on host, the Choreographer it asks for the next vsync, counting its observers
 * (refCount). Each vsync keeps the frame time (vsyncTimeNs) for the release helper.
 */
package video;

import android.view.Choreographer;

public class ShowMessageTask implements Choreographer.VsyncCallback {
    public Choreographer host;
    public int refCount;
    public volatile long vsyncTimeNs = -9223372036854775807L;

    @Override
    public void onVsync(Choreographer.FrameData frameData) {
        vsyncTimeNs = frameData.getFrameTimeNanos();
    }
}
