/*
 * The byte stream of a binary XML document (an APK's compiled manifest) as FileHelper.readChunk
 * reads it chunk by chunk: readInt reads a little-endian int (-1 at the end of the data), d and c
 * read a string reference (an element or attribute name, a value, a namespace) and look it up in
 * the string pool a, which readChunk fills when it meets the pool chunk; a(start) reads the rest
 * of a namespace start or end chunk.
 */
package m20;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BinaryXmlReader extends FilterInputStream {
    public String[] a;

    public BinaryXmlReader(InputStream in) {
        super(in);
    }

    public int readInt() throws IOException {
        int b0 = read();
        if (b0 < 0) {
            return -1;
        }
        int b1 = read();
        int b2 = read();
        int b3 = read();
        if ((b1 | b2 | b3) < 0) {
            throw new EOFException();
        }
        return b0 | b1 << 8 | b2 << 16 | b3 << 24;
    }

    /** A string reference: the pool entry, or null for -1 or before the pool is read. */
    public String d() throws IOException {
        int index = readInt();
        if (index < 0 || a == null || index >= a.length) {
            return null;
        }
        return a[index];
    }

    /** A namespace reference (its uri from the pool). */
    public String c() throws IOException {
        return d();
    }

    /** The rest of a namespace chunk (start or end): size, line, comment, prefix and uri. */
    public void a(boolean start) throws IOException {
        readInt();
        readInt();
        readInt();
        d();
        d();
    }
}
