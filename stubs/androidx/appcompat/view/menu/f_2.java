/* Plain stand-in for a merged task under the short name f_2: the analytics event post (owner, appId, name, params, 9), the telemetry send (logger, event, type, model, 13, flag), the media3 binder call (binder, callbacks, id, token, 1) and the transfer progress state read for d (cancel flag) and e (the activity). Analytics and telemetry get a plain stand-in: running it does nothing. */
package androidx.appcompat.view.menu;

public final class f_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public Object d;
    public Object e;
    public final int f;
    public final boolean g;

    public f_2(Object a, Object b, Object c, Object d, int kind) {
        this(a, b, c, d, kind, false);
    }

    public f_2(Object a, Object b, Object c, Object d, int kind, boolean flag) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = kind;
        this.g = flag;
    }

    @Override
    public void run() {
    }
}
