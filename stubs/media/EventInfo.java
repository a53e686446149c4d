/*
 * Stand-in for ExoPlayer's LoadEventInfo as the app's copy of the media source event dispatcher
 * names it: the load that a media source event reports. Callers only hand it on.
 */
package media;

public final class EventInfo {
}
