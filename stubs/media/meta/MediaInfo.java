/*
 * Stand-in for media3's MediaMetadata as the app's copy of the session code names it: the
 * metadata that artwork is loaded for. Callers only hand it on.
 */
package media.meta;

public final class MediaInfo {
}
