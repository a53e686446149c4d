package androidx.media3.session;

import android.os.Binder;

import java.lang.ref.WeakReference;

/*
 * Plain stand-in for the media3 session copy's MediaControllerStub: the binder a controller hands
 * the session with each call, so the session can call it back. It holds the controller weakly;
 * the stand-in session never calls back.
 */
public final class a2_2 extends Binder {
    public final WeakReference<o1_2> a;

    public a2_2(o1_2 controller) {
        this.a = new WeakReference<>(controller);
    }
}
