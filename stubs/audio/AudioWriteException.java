/*
 * Stands in for media3's AudioSink.WriteException under the name the callers use (the real one is
 * final): writing to the audio track failed with errorCode.
 */
package audio;

public final class AudioWriteException extends Exception {
    public final int errorCode;

    public AudioWriteException(int errorCode) {
        super("AudioTrack write failed: " + errorCode);
        this.errorCode = errorCode;
    }
}
