package androidx.media3.session;

import android.os.Binder;

/*
 * The binder a session hands to an in-process controller instead of a bundle: it holds the
 * player info (a) for the controller to take as it is.
 */
public final class a5_2 extends Binder {
    public final b5_2 a;

    public a5_2(b5_2 playerInfo) {
        this.a = playerInfo;
    }
}
