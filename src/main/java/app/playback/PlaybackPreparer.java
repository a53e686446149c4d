/*
 * Prepares a media source once, on a background task: builds a wrapper over the source's config
 * (or resets the wrapper kept from an earlier try), builds the prepared state from it and
 * publishes it. preparedState stays null until then; FAILED marks a preparation that threw. The
 * waiting thread is unparked by the task either way.
 */
package app.playback;

import app.media.SourceConfig;

public abstract class PlaybackPreparer {
    public static final Object FAILED = new Object();

    /** The source whose configuration the wrapper is built over. */
    public interface Source {
        SourceConfig createConfig();
    }

    public final Source mediaSource;
    public PlayerWrapperBase wrapper;
    public volatile Object preparedState;

    protected PlaybackPreparer(Source mediaSource) {
        this.mediaSource = mediaSource;
    }

    /** Builds the prepared state from the wrapper over the source. */
    public abstract Object build(PlayerWrapperBase wrapper);

    public void publish(Object state) {
        this.preparedState = state;
    }
}
