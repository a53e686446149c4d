// Stand-in for media3's MediaCodecRenderer.DecoderInitializationException under the name the
// callers use: a decoder could not be set up; diagnosticInfo is the codec's diagnostic text, or
// null.
package codec;

public class DecoderInitException extends Exception {
    public final String diagnosticInfo;

    public DecoderInitException(String message, Throwable cause, String diagnosticInfo) {
        super(message, cause);
        this.diagnosticInfo = diagnosticInfo;
    }
}
