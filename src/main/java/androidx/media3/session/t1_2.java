package androidx.media3.session;

import android.os.Handler;

/*
 * The legacy controller's callback as its callers use it: a the platform callback it registers,
 * c the binder wrapper it was given (or null), d(handler) the handler it posts events to, and
 * c(what, obj) posting one event there.
 */
public class t1_2 {
    public final androidx.media3.session.legacy.s_2 a = new androidx.media3.session.legacy.s_2(this);
    public Object c;
    public Handler b;

    public void d(Handler handler) {
        this.b = handler;
    }

    public void c(int what, Object obj) {
        Handler handler = this.b;
        if (handler != null) {
            handler.obtainMessage(what, obj).sendToTarget();
        }
    }
}
