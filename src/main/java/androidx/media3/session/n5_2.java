package androidx.media3.session;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.session.MediaSession;
import android.os.Process;

/*
 * The media3 session copy's SessionToken (its callers also spell it o5_2), over the served
 * SessionToken (real) for a session service: a token names a
 * session, either a session service by its component or a connected session by what its
 * connection reported. a is the token's implementation, which the callers ask for the session's
 * uid, its package name (b), whether it is a legacy session (g) and its platform session token
 * (h).
 */
public final class n5_2 {
    public final Impl a;
    /** The served SessionToken a controller connects with (null for a token a connection reported). */
    public final SessionToken real;

    /** A token for the session service of the given component. */
    public n5_2(Context context, ComponentName component) {
        this.real = new SessionToken(context, component);
        int uid;
        try {
            uid = context.getPackageManager().getApplicationInfo(component.getPackageName(), 0).uid;
        } catch (PackageManager.NameNotFoundException e) {
            uid = Process.INVALID_UID;
        }
        this.a = new Impl(uid, component.getPackageName(), null);
    }

    /** A token for a connected session, from what its connection reported. */
    public n5_2(int uid, Object libraryVersion, Object interfaceVersion, String packageName, Object sessionBinder,
            Object extras, MediaSession.Token platformToken, Object connectionExtra) {
        this.real = null;
        this.a = new Impl(uid, packageName, platformToken);
    }

    /** The implementation a token holds. */
    public static final class Impl {
        private final int uid;
        private final String packageName;
        private final MediaSession.Token platformToken;

        Impl(int uid, String packageName, MediaSession.Token platformToken) {
            this.uid = uid;
            this.packageName = packageName;
            this.platformToken = platformToken;
        }

        public int getUid() {
            return uid;
        }

        /** The session's package name. */
        public String b() {
            return packageName;
        }

        /** Whether the token names a legacy (platform-only) session: never for these tokens. */
        public boolean g() {
            return false;
        }

        /** The platform session token, when the connection reported one. */
        public MediaSession.Token h() {
            return platformToken;
        }
    }
}
