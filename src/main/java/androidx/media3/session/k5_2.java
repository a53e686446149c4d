package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.session.SessionError;

/*
 * One short name of the media3 session copy that its callers use for two roles (one class with
 * the union of their members): a session error, built from its code or read from a bundle and
 * bundled again by b() (both through the served SessionError), and a session position info, of
 * which the callers read the player position info a and the event time c.
 */
public class k5_2 {
    private final SessionError error;
    public Object a;
    public long c;

    /** A session error with the given code (negative an error, 1 cancelled). */
    public k5_2(int code) {
        this(new SessionError(code, ""));
    }

    private k5_2(SessionError error) {
        this.error = error;
    }

    /** The session error held in the bundle. */
    public static k5_2 a(Bundle bundle) {
        return new k5_2(SessionError.fromBundle(bundle));
    }

    /** This error as a bundle. */
    public Bundle b() {
        return error.toBundle();
    }
}
