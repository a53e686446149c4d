/*
 * The wrapper a PlaybackPreparer builds over a media source's config; it keeps the config as its
 * target, so reset and the stream calls go to it.
 */
package app.playerimpl;

import app.media.SourceConfig;
import app.playback.PlayerWrapperBase;

public class ConfiguredPlayerWrapper extends PlayerWrapperBase {
    public ConfiguredPlayerWrapper(int kind, SourceConfig config) {
        super(kind, config);
    }
}
