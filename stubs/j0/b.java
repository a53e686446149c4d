// Stands in for androidx.core's graphics.Insets under a short name: four edge sizes a (left,
// also a_2), b_2 (top, also b), c (right) and d (bottom). e is the zero value, c(...) makes one,
// b(...) takes the larger of two edge by edge and a(...) adds two. Hands on to the real Insets
// where it can.
package j0;

import androidx.core.graphics.Insets;

public final class b {
    public static final b e = new b(0, 0, 0, 0);

    public final int a;
    public final int b_2;
    public final int c;
    public final int d;
    /** The same left and top under the other spelling some callers use. */
    public final int a_2;
    public final int b;

    private b(int left, int top, int right, int bottom) {
        this.a = left;
        this.b_2 = top;
        this.a_2 = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public static b c(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return e;
        }
        return new b(left, top, right, bottom);
    }

    public static b b(b first, b second) {
        return of(Insets.max(first.toInsets(), second.toInsets()));
    }

    public static b a(b first, b second) {
        return of(Insets.add(first.toInsets(), second.toInsets()));
    }

    private static b of(Insets insets) {
        return c(insets.left, insets.top, insets.right, insets.bottom);
    }

    private Insets toInsets() {
        return Insets.of(this.a, this.b_2, this.c, this.d);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof b)) {
            return false;
        }
        b other = (b) o;
        return this.a == other.a && this.b_2 == other.b_2 && this.c == other.c && this.d == other.d;
    }

    @Override
    public int hashCode() {
        return ((this.a * 31 + this.b_2) * 31 + this.c) * 31 + this.d;
    }

    @Override
    public String toString() {
        return "Insets{left=" + this.a + ", top=" + this.b_2 + ", right=" + this.c + ", bottom=" + this.d + '}';
    }
}
