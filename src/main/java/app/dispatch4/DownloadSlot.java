/*
 * One track's sample queue of a progressive media period of the app's media player copy: what
 * reset drops, and the DRM session it holds for the format it hands downstream, released with the
 * event dispatcher it was acquired with.
 */
package app.dispatch4;

import androidx.media3.common.b;

import app.release.DownloadCancelable;

public class DownloadSlot {
    /** Session acquired for sessionFormat; null when none is held. */
    public DownloadCancelable session;
    /** Dispatcher the session was acquired with, handed back when it is released. */
    public Object eventDispatcher;
    /** Format last handed downstream, for which session was acquired. */
    public b sessionFormat;
    /** Format last given by the source; cleared by a reset that includes it. */
    public b upstreamFormat;
    /** Whether the next sample must wait for a format from the source. */
    public boolean upstreamFormatRequired = true;

    /**
     * Drops what the slot holds. With resetUpstreamFormat the source's format is forgotten too, so
     * a format must arrive again before the next sample; the downstream session is left alone.
     */
    public void reset(boolean resetUpstreamFormat) {
        if (resetUpstreamFormat) {
            upstreamFormat = null;
            upstreamFormatRequired = true;
        }
    }
}
