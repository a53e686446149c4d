/*
 * Stand-in for ExoPlayer's MediaLoadData as the app's copy of the media source event dispatcher
 * names it: the data that a media source event reports. Callers only hand it on.
 */
package media;

public final class EventData {
}
