package androidx.media3.session.legacy;

/*
 * Plain stand-in for the legacy media browser service's posted connect step: it holds the binder
 * implementation, the browser's callbacks, its uid, package, pid and root hints. The stand-in
 * service has no browser root to give, so running it does nothing.
 */
public final class p_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;
    public final String d;
    public final int e;
    public final Object f;

    public p_2(Object a, Object b, int c, String d, int e, Object f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public void run() {
    }
}
