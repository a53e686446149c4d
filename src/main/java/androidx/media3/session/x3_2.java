package androidx.media3.session;

import android.os.Looper;

/*
 * Plain stand-in for the media3 session copy's legacy MediaBrowserServiceCompat (its binder
 * engine is not in the tree): it keeps the service handler g that runs the incoming requests
 * (a p3_2 of type 1 pointing back at this service), its binder implementation b, the connection
 * f whose callback is running (null outside one), the session j and the legacy stub k.
 */
public class x3_2 {
    public final p3_2 g;
    public androidx.media3.session.legacy.g_2 b;
    public androidx.media3.session.legacy.k_2 f;
    public x2_2 j;
    public LegacyStub k;

    public x3_2(Looper looper) {
        this.g = new p3_2(this, looper, 1);
    }

    /** The legacy library stub that hands a browser connection on to the session. */
    public interface LegacyStub {
        void b(Object callback, n2_2 controller, Object b, Object c);
    }
}
