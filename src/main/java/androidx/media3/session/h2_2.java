/*
 * The media3 session copy's notification manager listener of one session's controller: a is the
 * service and b the session whose notification it updates when the controller reports changes.
 */
package androidx.media3.session;

public final class h2_2 {
    public final MediaSessionService a;
    public final p2 b;

    public h2_2(MediaSessionService service, p2 session) {
        this.a = service;
        this.b = session;
    }
}
