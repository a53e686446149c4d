package playback;

/**
 * The default playback settings that TaggedHolder kind 15 starts from (DEFAULT); the callers only
 * hold it, so it carries nothing.
 */
public final class PlaybackDefaults {
    public static final PlaybackDefaults DEFAULT = new PlaybackDefaults();

    private PlaybackDefaults() {
    }
}
