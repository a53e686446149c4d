/*
 * Stands in for media3's DRM session event (the keys-loaded notice) under the name the DRM session
 * handler uses; it carries nothing.
 */
package drm;

public class LicenseEvent {
}
