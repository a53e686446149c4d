/*
 * A directory record as TypedHolder reads it: a is the record's bytes (a first byte of 0 means it
 * has no name entry), b its parsed name entry.
 */
package r10;

import java.nio.ByteBuffer;

public final class c_2 {
    public final ByteBuffer a;
    public final d_2 b;

    public c_2(ByteBuffer a, d_2 b) {
        this.a = a;
        this.b = b;
    }
}
