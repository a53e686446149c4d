/*
 * Stands in for media3's Timeline.EMPTY under the name the session code uses: a timeline with no
 * windows and no periods.
 */
package app.playback;

public final class EmptyMediaInfo extends MediaInfo {
}
