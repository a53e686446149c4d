// Stands in for media3's ExoPlaybackException under a renamed name: a playback failure of a type (type), with its
// cause and error code handed on to the real PlaybackException.
package player;

import androidx.media3.common.PlaybackException;

public class PlaybackError extends PlaybackException {
    public final int type;

    public PlaybackError(int type, Throwable cause, int errorCode) {
        super(cause == null ? null : cause.getMessage(), cause, errorCode);
        this.type = type;
    }
}
