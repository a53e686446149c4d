/* Stand-in for Lottie's LottieDrawable under the short name v_2, with the fields the app's progress task reads: M the drawing lock, o the layer group, b the animator whose a() is the current progress. */
package com.airbnb.lottie;

import java.util.concurrent.Semaphore;

import layer.LayerGroup;

public class v_2 {
    public final Semaphore M = new Semaphore(1);
    public LayerGroup o;
    public final u_2.Progress b = new u_2.Progress();
}
