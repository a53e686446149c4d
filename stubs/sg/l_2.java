/*
 * Stand-in for datatransport's EncodedPayload under its short name l_2 (the app carries a copy of
 * the transport runtime): a the encoding (pg.b), b the payload bytes; both required.
 */
package sg;

public final class l_2 {
    public final pg.b a;
    public final byte[] b;

    public l_2(pg.b encoding, byte[] bytes) {
        if (encoding == null) {
            throw new NullPointerException("encoding is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        this.a = encoding;
        this.b = bytes;
    }
}
