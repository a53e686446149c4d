/*
 * media3's MediaSession.ControllerInfo in the app's session copy, under its short name n2_2: the
 * remote user of a connected controller (a), its library (b) and interface (c) versions, whether it
 * is trusted (d), the callback the session answers it through (e) and its connection hints (f).
 * Two infos are the same controller when their callbacks are equal, or, when neither has one, when
 * their remote users are.
 */
package androidx.media3.session;

import android.os.Bundle;

import java.util.Objects;

public final class n2_2 {
    public final androidx.media3.session.legacy.l0 a;
    public final int b;
    public final int c;
    public final boolean d;
    public final m2_2 e;
    public final Bundle f;

    public n2_2(androidx.media3.session.legacy.l0 remoteUser, int libraryVersion, int interfaceVersion,
            boolean trusted, m2_2 callback, Bundle connectionHints) {
        this.a = remoteUser;
        this.b = libraryVersion;
        this.c = interfaceVersion;
        this.d = trusted;
        this.e = callback;
        this.f = connectionHints;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof n2_2)) {
            return false;
        }
        n2_2 other = (n2_2) obj;
        if (e != null || other.e != null) {
            return Objects.equals(e, other.e);
        }
        return Objects.equals(a, other.a);
    }

    @Override
    public int hashCode() {
        return Objects.hash(e, a);
    }
}
