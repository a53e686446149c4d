/*
 * Stand-in for Bouncy Castle's LimitedInputStream (package-private in the served library) under the
 * name the callers use: an input stream over another one that knows the most bytes it may give
 * (limit).
 */
package asn1;

import java.io.InputStream;

public abstract class LengthBoundedStream extends InputStream {
    public final InputStream in;
    public int limit;

    protected LengthBoundedStream(InputStream in, int limit) {
        this.in = in;
        this.limit = limit;
    }
}
