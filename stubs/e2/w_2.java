/*
 * Stand-in for media3's ParsableByteArray under the short name w_2 (the app carries a renamed copy
 * of media3's parsers, which read its fields directly, so it is written out here rather than
 * wrapping the library's private state): a is the data, b the read position, c the limit. L(limit,
 * data) and K(limit) reset it, N sets the position, O skips, a() is bytesLeft, j() peeks an unsigned
 * byte, A/H/D read an unsigned byte, short and 24-bit int, k(offset, target, length) reads bytes
 * into target.
 */
package e2;

public final class w_2 {
    public byte[] a;
    public int b;
    public int c;

    public w_2() {
        this.a = new byte[0];
    }

    public void L(int limit, byte[] data) {
        this.a = data;
        this.c = limit;
        this.b = 0;
    }

    public void K(int limit) {
        L(limit, a.length < limit ? new byte[limit] : a);
    }

    public int a() {
        return c - b;
    }

    public void N(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException();
        }
        this.b = position;
    }

    public void O(int bytes) {
        N(b + bytes);
    }

    public int j() {
        return a[b] & 0xFF;
    }

    public int A() {
        return a[b++] & 0xFF;
    }

    public int H() {
        return (a[b++] & 0xFF) << 8 | (a[b++] & 0xFF);
    }

    public int D() {
        return (a[b++] & 0xFF) << 16 | (a[b++] & 0xFF) << 8 | (a[b++] & 0xFF);
    }

    public void k(int offset, byte[] target, int length) {
        System.arraycopy(a, b, target, offset, length);
        b += length;
    }
}
