/*
 * Stands in for media3's DRM callback response under the name the DRM session handler uses: the
 * bytes a provisioning or key request returned.
 */
package drm;

public class DrmResponse {
    public final byte[] data;

    public DrmResponse(byte[] data) {
        this.data = data;
    }
}
