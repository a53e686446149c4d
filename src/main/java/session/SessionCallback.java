/*
 * The audio track configuration the audio sink copy reports when a track is set up (media3's
 * AudioSink.AudioTrackConfig): RemoteWrapper.dispatchCallback posts it to the event handler, where
 * ActionRunnable kind 12 reports the track event. No caller reads a field of it.
 */
package session;

public class SessionCallback {
}
