/*
 * Stands in for media3's AudioSink.InitializationException under the name the callers use (the
 * real one is final): the audio track could not be set up.
 */
package audio;

public final class AudioInitException extends Exception {
    public AudioInitException(String message, Throwable cause) {
        super(message, cause);
    }
}
