/* Plain stand-in for a merged name p0_2: the audio player's load task p0_2(activity, request, generation, 5) and the holder its playlist update is checked against (d the activity, b_2 the load generation). The load itself is the player's (not shown by any caller), so running it does nothing. */
package androidx.appcompat.widget;

public final class p0_2 implements Runnable {
    public final Object d;
    public final Object c;
    public final int b_2;
    public final int a;

    public p0_2(Object activity, Object request, int generation, int kind) {
        this.d = activity;
        this.c = request;
        this.b_2 = generation;
        this.a = kind;
    }

    @Override
    public void run() {
    }
}
