/*
 * Three limb arrays of a curve point (first, second, third). Kind 8 allocates ten limbs each.
 */
package app.callbacks;

public final class SessionApi28 {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public SessionApi28(int kind) {
        this.kind = kind;
        if (kind == 8) {
            this.first = new long[10];
            this.second = new long[10];
            this.third = new long[10];
        }
    }
}
