// Stand-in for media3's MediaCodecDecoderException under the name the callers use: a decoder
// failure with the codec's error code (0 when there is none).
package codec;

public class DecoderException extends Exception {
    public final int errorCode;

    public DecoderException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
