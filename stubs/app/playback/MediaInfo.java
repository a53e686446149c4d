/*
 * Stands in for media3's Timeline under the name the session code uses. EMPTY is the timeline
 * without windows that a session without a player reports.
 */
package app.playback;

public abstract class MediaInfo {
    public static final EmptyMediaInfo EMPTY = new EmptyMediaInfo();
}
