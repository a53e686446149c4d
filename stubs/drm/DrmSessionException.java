/*
 * Stands in for media3's DrmSession.DrmSessionException under the name the playback error mapping
 * uses: it is that exception (the failing cause and a playback error code).
 */
package drm;

import androidx.media3.exoplayer.drm.DrmSession;

public class DrmSessionException extends DrmSession.DrmSessionException {
    public DrmSessionException(Throwable cause, int errorCode) {
        super(cause, errorCode);
    }
}
