/*
 * Stands in for media3's MediaItem.RequestMetadata.Builder under its short name (app.playback
 * copy): a new builder sets nothing.
 */
package app.playback;

public final class c0_2 {
    public c0_2() {}
}
