/*
 * Stand-in for ExoPlayer's MediaSource.MediaPeriodId as the app's copy of the media source event
 * dispatcher names it: the period that a media source event belongs to. Callers only hand it on.
 */
package media;

public final class MediaPeriodKey {
}
