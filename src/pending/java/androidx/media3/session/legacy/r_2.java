package androidx.media3.session.legacy;

import android.os.Binder;

/*
 * The binder wrapper a legacy controller callback (a) gets when the session's extra binder is
 * there, handed to that binder to be called back through.
 */
public class r_2 extends Binder {
    public final Object a;

    public r_2(Object callback) {
        this.a = callback;
    }
}
