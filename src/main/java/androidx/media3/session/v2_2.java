package androidx.media3.session;

import java.lang.ref.WeakReference;

/*
 * Plain stand-in for the media3 session copy's MediaSessionImpl.PlayerListener: the listener the
 * session adds to its player wrapper, holding the session and the player weakly. It would tell the
 * connected controllers about the player's changes; the stand-in session connects none, so it has
 * nothing to tell.
 */
public final class v2_2 {
    public final WeakReference<x2_2> a;
    public final WeakReference<d5_2> b;

    public v2_2(x2_2 session, d5_2 player) {
        this.a = new WeakReference<>(session);
        this.b = new WeakReference<>(player);
    }
}
