/*
 * Stands in for media3's ExoMediaDrm.ProvisionRequest under the name the provisioning queue uses: the
 * request a session's media drm makes to provision the device, its data and the server URL to send
 * it to.
 */
package drm;

public final class SessionRequest {
    public final byte[] data;
    public final String defaultUrl;

    public SessionRequest(byte[] data, String defaultUrl) {
        this.data = data;
        this.defaultUrl = defaultUrl;
    }
}
