package androidx.media3.session;

import app.wrapper.DelegatingHolder;
import java.util.concurrent.Executor;

/*
 * Plain stand-in for the session service's notification manager as its callers use it: a the
 * service, e the executor its posted steps run on, i the notification provider, j the token of the
 * latest notification request.
 * The stand-in keeps no session in the foreground (e(session) and d(flag) answer false) and posts
 * no notification (f does nothing).
 */
public final class i2_2 {
    public final MediaSessionService a;
    public final Executor e;
    public n_2 i;
    public int j;

    public i2_2(MediaSessionService service, Executor executor) {
        this.a = service;
        this.e = executor;
    }

    public boolean e(p2 session) {
        return false;
    }

    public boolean d(boolean startInForeground) {
        return false;
    }

    public void f(p2 session, DelegatingHolder notification, boolean startInForeground) {
    }
}
