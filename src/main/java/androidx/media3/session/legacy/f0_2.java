package androidx.media3.session.legacy;

import android.media.session.MediaSession;

/*
 * Plain stand-in for the legacy session copy's MediaSessionCompat implementation over the
 * platform session a: d is its lock, l the callback currently set on it, and c(user) sets the
 * remote user whose command is being dispatched (null once it has been).
 */
public final class f0_2 {
    public final MediaSession a;
    public final Object d = new Object();
    public d0_2 l;
    private l0 currentRemoteUser;

    public f0_2(MediaSession session) {
        this.a = session;
    }

    /** Sets the remote user whose command is being dispatched. */
    public void c(l0 remoteUser) {
        synchronized (d) {
            this.currentRemoteUser = remoteUser;
        }
    }
}
