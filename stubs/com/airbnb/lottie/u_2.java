/* Stand-in for Lottie's LottieDrawable under the short name u_2: the served LottieDrawable, with the fields the app's progress code reads: M the drawing lock, o the composition layer (b9.b), b the animator whose a() is the current progress, L the async-updates setting (null: automatic). */
package com.airbnb.lottie;

import java.util.concurrent.Semaphore;

public class u_2 extends LottieDrawable {
    public Object L;
    public final Semaphore M = new Semaphore(1);
    public b9.b o;
    public final Progress b = new Progress();

    /* The progress source: a() the animated fraction. */
    public static final class Progress {
        public float value;

        public float a() {
            return value;
        }
    }
}
