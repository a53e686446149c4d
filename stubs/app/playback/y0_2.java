/*
 * Stands in for media3's Player.Listener under its short name (app.playback copy). Every event
 * has an empty default, so a listener overrides only those it handles.
 */
package app.playback;

import java.util.List;

public interface y0_2 {
    /** Cues changed; the argument is the cue group. */
    default void l(Object cueGroup) {}

    /** Media metadata changed. */
    default void e(Object mediaMetadata) {}

    /** Playback parameters changed. */
    default void o(o0 playbackParameters) {}

    /** Cues changed; the argument is the list of cues. */
    default void u(List cues) {}
}
