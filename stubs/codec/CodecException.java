// Stand-in for the Reed-Solomon decoder's failure (zxing's ReedSolomonException) under the name
// the callers use: the received word could not be corrected.
package codec;

public class CodecException extends Exception {
    public CodecException(String message) {
        super(message);
    }
}
