package media;

/**
 * An error of playback with its error code (1001 a remote error, 1002 behind the live window, ...).
 */
public class PlaybackException extends Exception {
    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
