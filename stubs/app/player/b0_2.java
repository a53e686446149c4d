/*
 * Stands in for media3's MediaItem.DrmConfiguration.Builder under its short name: d is the DRM
 * scheme uuid, e the licence server uri (both unset for clear content).
 */
package app.player;

public final class b0_2 {
    public Object d;
    public Object e;
}
