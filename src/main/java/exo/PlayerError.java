package exo;

import media.PlaybackException;

/**
 * A playback error of the player itself: type says where it came from (1 is a renderer), and
 * formatSupport how well the renderer supported the format it failed on.
 */
public class PlayerError extends PlaybackException {
    public final int type;
    public final int formatSupport;

    public PlayerError(String message, Throwable cause, int errorCode, int type, int formatSupport) {
        super(message, cause, errorCode);
        this.type = type;
        this.formatSupport = formatSupport;
    }
}
