package media;

/**
 * The player as the playback metrics listener reads it: its tracks, state, error and whether it
 * plays when ready.
 */
public interface Player {
    Tracks getCurrentTracks();

    int getPlaybackState();

    PlaybackException getPlayerError();

    boolean getPlayWhenReady();

    int getSuppressionReason();
}
