/*
 * Stand-in for Bouncy Castle's ASN1Exception under the name the callers use (the served one cannot
 * be made outside its package): an ASN.1 stream that is corrupted, with its message.
 */
package asn1;

import java.io.IOException;

public class CorruptedStreamException extends IOException {
    public CorruptedStreamException(String message) {
        super(message);
    }
}
