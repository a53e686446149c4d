/*
 * Stands in for media3's UnsupportedDrmException under the name the playback error mapping uses
 * (the real one is final): the reason the DRM scheme can't be used.
 */
package drm;

public class DrmUnsupportedException extends Exception {
    public final int reason;

    public DrmUnsupportedException(int reason) {
        this.reason = reason;
    }

    public DrmUnsupportedException(int reason, Exception cause) {
        super(cause);
        this.reason = reason;
    }
}
