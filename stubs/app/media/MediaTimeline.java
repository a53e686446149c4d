/*
 * Stands in for media3's Timeline under the name the playlist code uses; it is the timeline type
 * of app.playback under this package's name.
 */
package app.media;

public abstract class MediaTimeline extends app.playback.MediaTimeline {
}
