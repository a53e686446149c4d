/*
 * A runnable of several uses told apart by kind: with kind 5 it hands a loaded typeface to the
 * font callback held by a (the font request's owner, a vx.b), as the font loader's executor runs
 * it; with no callback left it does nothing.
 */
package ol;

import android.graphics.Typeface;

public final class y_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public y_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        // Kind 5, the only kind built.
        vx.b owner = (vx.b) this.a;
        i0.b fontCallback = (i0.b) owner.b_2;
        if (fontCallback != null) {
            fontCallback.k((Typeface) this.b);
        }
    }
}
