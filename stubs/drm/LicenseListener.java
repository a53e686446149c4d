/*
 * Stands in for media3's DrmSessionEventListener under the name the DRM session handler uses: told
 * when a session's keys have loaded.
 */
package drm;

public interface LicenseListener {
    void onKeysLoaded(LicenseEvent event);
}
