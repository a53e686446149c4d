/*
 * The content of one definite-length ASN.1 object in the app's ASN.1 stream copy (Bouncy Castle's
 * DefiniteLengthInputStream, package-private in the served library): gives exactly length bytes of
 * the stream under it and fails if the stream ends sooner. When it is done, an enclosing
 * indefinite-length stream may look for its end-of-contents again.
 */
package asn1;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class DefiniteLengthStream extends LengthBoundedStream {
    public final long length;
    private long remaining;

    public DefiniteLengthStream(InputStream in, long length, int limit) {
        super(in, limit);
        if (length < 0) {
            throw new IllegalArgumentException("negative lengths not allowed");
        }
        this.length = length;
        this.remaining = length;
        if (length == 0) {
            parentEnd();
        }
    }

    private void parentEnd() {
        if (in instanceof IndefiniteLengthStream) {
            ((IndefiniteLengthStream) in).trackEnd = true;
            ((IndefiniteLengthStream) in).updateEnd();
        }
    }

    @Override
    public int read() throws IOException {
        if (remaining == 0) {
            return -1;
        }
        int b = in.read();
        if (b < 0) {
            throw new EOFException("DEF length " + length + " object truncated by " + remaining);
        }
        if (--remaining == 0) {
            parentEnd();
        }
        return b;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        if (remaining == 0) {
            return -1;
        }
        int toRead = (int) Math.min(len, remaining);
        int numRead = in.read(buf, off, toRead);
        if (numRead < 0) {
            throw new EOFException("DEF length " + length + " object truncated by " + remaining);
        }
        if ((remaining -= numRead) == 0) {
            parentEnd();
        }
        return numRead;
    }

    /** The rest of the content; a length past the limit is refused before anything is read. */
    public byte[] toByteArray() throws IOException {
        if (remaining == 0) {
            return new byte[0];
        }
        if (remaining >= limit) {
            throw new IOException("corrupted stream - out of bounds length found: " + remaining + " >= " + limit);
        }
        byte[] bytes = new byte[(int) remaining];
        int done = 0;
        while (done < bytes.length) {
            int n = in.read(bytes, done, bytes.length - done);
            if (n < 0) {
                throw new EOFException("DEF length " + length + " object truncated by " + (bytes.length - done));
            }
            done += n;
        }
        remaining = 0;
        parentEnd();
        return bytes;
    }
}
