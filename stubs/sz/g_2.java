/*
 * Stand-in for Kotlin's Pair under its short name g_2 (the real one is final): two values, a the
 * first and b the second.
 */
package sz;

public final class g_2 {
    public final Object a;
    public final Object b;

    public g_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
