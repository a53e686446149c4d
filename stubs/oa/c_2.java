/*
 * Stand-in for Glide's GifDrawable in the app's renamed copy of Glide, under the short name c_2:
 * a is its constant state, whose b is the frame loader (a g_2) that decodes the frames.
 */
package oa;

import android.graphics.drawable.Drawable;

public abstract class c_2 extends Drawable {
    /** GifDrawable's GifState: b the frame loader. */
    public static final class State {
        public final Object b;

        public State(Object frameLoader) {
            this.b = frameLoader;
        }
    }

    public final State a;

    protected c_2(State state) {
        this.a = state;
    }
}
