/*
 * The content of one indefinite-length ASN.1 object in the app's ASN.1 stream copy (Bouncy
 * Castle's IndefiniteLengthInputStream, package-private in the served library): passes the bytes
 * of the stream under it on, two bytes behind, and ends at the end-of-contents octets 00 00 while
 * trackEnd is set (updateEnd looks for them again).
 */
package asn1;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class IndefiniteLengthStream extends LengthBoundedStream {
    private int b1;
    private int b2;
    private boolean endReached;
    public boolean trackEnd = true;

    public IndefiniteLengthStream(InputStream in, int limit) throws IOException {
        super(in, limit);
        b1 = in.read();
        b2 = in.read();
        if (b2 < 0) {
            throw new EOFException();
        }
        updateEnd();
    }

    /** While trackEnd is set, notes the end when the next two bytes are 00 00. */
    public void updateEnd() {
        if (trackEnd) {
            checkForEnd();
        }
    }

    private boolean checkForEnd() {
        if (!endReached && b1 == 0 && b2 == 0) {
            endReached = true;
            if (in instanceof IndefiniteLengthStream) {
                ((IndefiniteLengthStream) in).trackEnd = true;
                ((IndefiniteLengthStream) in).updateEnd();
            }
        }
        return endReached;
    }

    @Override
    public int read() throws IOException {
        if (trackEnd && checkForEnd()) {
            return -1;
        }
        int b = in.read();
        if (b < 0) {
            throw new EOFException();
        }
        int v = b1;
        b1 = b2;
        b2 = b;
        return v;
    }
}
