package androidx.media3.session.legacy;

import java.lang.ref.WeakReference;

import androidx.media3.session.p3_2;

/*
 * Plain stand-in for the legacy session copy's MediaSessionCompat.Callback: a is its lock, d the
 * session it is set on (held weakly) and e the handler its messages come through. a(session,
 * handler) handles a play/pause that a media button left pending; no media button event reaches
 * the stand-in callback, so none is pending and nothing is done.
 */
public class d0_2 {
    public final Object a = new Object();
    public WeakReference<f0_2> d = new WeakReference<>(null);
    public p3_2 e;

    /** Handles a pending play/pause, if any. */
    public void a(f0_2 session, p3_2 handler) {
    }
}
