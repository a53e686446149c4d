/*
 * Stand-in for the media3 audio sink's release listener under its short name: told once an
 * AudioTrack the sink let go of has been flushed and released on the release thread (the task
 * posted back to the sink's handler calls onAudioTrackReleased).
 */
package e2;

public interface p_2 {
    void onAudioTrackReleased();
}
