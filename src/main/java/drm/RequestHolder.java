/*
 * What a DRM session keeps while its key request is out (the app's copy of media3's DRM session):
 * the reference the request holds, released under the session's lock when the key response
 * arrives.
 */
package drm;

import androidx.media3.exoplayer.drm.DrmSessionManager;

public final class RequestHolder {
    public final DrmSessionManager.DrmSessionReference request;

    public RequestHolder(DrmSessionManager.DrmSessionReference request) {
        this.request = request;
    }
}
