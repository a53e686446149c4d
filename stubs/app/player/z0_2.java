/*
 * Stands in for media3's Player.Listener under its short name (app.player copy). Every event has
 * an empty default, so a listener overrides only those it handles.
 */
package app.player;

public interface z0_2 {
    /** The current item changed, for the given reason. */
    default void K(int reason, k0 mediaItem) {}

    /** Playing started or stopped. */
    default void U(boolean isPlaying) {}

    /** The metadata of the current item changed. */
    default void e(n0_2 mediaMetadata) {}

    /** The repeat mode changed. */
    default void h(int repeatMode) {}

    /** The playback state changed (1 idle, 2 buffering, 3 ready, 4 ended). */
    default void i(int playbackState) {}

    /** Playback failed. */
    default void r(u0_2 error) {}

    /** The cues changed; the argument is the cue group. */
    default void l(Object cueGroup) {}

    /** The playback parameters changed. */
    default void o(p0_2 playbackParameters) {}
}
