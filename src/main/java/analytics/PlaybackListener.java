/*
 * A listener of the app's media player copy's analytics collector (media3's AnalyticsListener in
 * the copy's names): the collector hands each listener the events of one iteration; the media
 * metrics listener is one.
 */
package analytics;

public interface PlaybackListener {
}
