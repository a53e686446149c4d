/*
 * Stand-in for Bouncy Castle's ASN1InputStream as the callers read it (its limit is private in the
 * served library): a filter stream over the encoded bytes that knows the most bytes an object in it
 * may take (limit).
 */
package asn1;

import java.io.FilterInputStream;
import java.io.InputStream;

public class DecoderInputStream extends FilterInputStream {
    public final int limit;

    public DecoderInputStream(InputStream in, int limit) {
        super(in);
        this.limit = limit;
    }
}
