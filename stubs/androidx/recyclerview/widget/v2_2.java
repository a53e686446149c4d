/* Stand-in for a merged name v2_2 (R6): RecyclerView's ViewBoundsCheck.BoundFlags (b the flags, c / d the parent's start and end, e / f the child's start and end; a() whether the child's bounds match the flags), and the PDF417 codeword and barcode metadata of the app's detector (e the value, f the row number, b the column count, g the bucket; e() sets the row number of a row indicator codeword). */
package androidx.recyclerview.widget;

public final class v2_2 {
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;

    public v2_2() {
    }

    public v2_2(int startX, int endX, int bucket, int value) {
        this.c = startX;
        this.d = endX;
        this.g = bucket;
        this.e = value;
        this.f = -1;
    }

    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        return x == y ? 2 : 4;
    }

    public boolean a() {
        if ((b & 7) != 0 && (b & compare(e, c)) == 0) {
            return false;
        }
        if ((b & (7 << 4)) != 0 && (b & (compare(e, d) << 4)) == 0) {
            return false;
        }
        if ((b & (7 << 8)) != 0 && (b & (compare(f, c) << 8)) == 0) {
            return false;
        }
        if ((b & (7 << 12)) != 0 && (b & (compare(f, d) << 12)) == 0) {
            return false;
        }
        return true;
    }

    public void e() {
        f = (e / 30) * 3 + g / 3;
    }
}
