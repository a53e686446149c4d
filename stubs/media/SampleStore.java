/*
 * Stands in for media3's SampleQueue under the name the media period uses: the samples read for
 * one track, with the DRM session and format of the last sample.
 */
package media;

import drm.SessionHandle;

public class SampleStore {
    public SessionHandle session;
    public Object dispatcher;
    public Object format;
    public int readPosition;

    /**
     * Drops the queued samples; resetUpstreamFormat also forgets the upstream format.
     */
    public void reset(boolean resetUpstreamFormat) {
        this.readPosition = 0;
        if (resetUpstreamFormat) {
            this.format = null;
        }
    }
}
