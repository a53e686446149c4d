/*
 * Stand-in for the members of a newer media3 MediaSessionService (the served 1.5.1 lacks them) under
 * the short name g5_2, over a served service a: c the handler of the main thread; c(provider) its
 * notification state, whose l tells whether the service runs in the foreground (isPlaybackOngoing);
 * h(session, startInForegroundRequired) updates the session's notification (the served
 * onUpdateNotificationInternal, of this package) and gives a done future of whether that worked.
 * j is the static the copy read only so the class is loaded.
 */
package androidx.media3.session;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class g5_2 {
    public static int j;

    public final MediaSessionService a;
    public final Handler c = new Handler(Looper.getMainLooper());

    public g5_2(Object service) {
        this.a = (MediaSessionService) service;
    }

    public State c(Object provider) {
        return new State(a.isPlaybackOngoing());
    }

    public ListenableFuture<Boolean> h(p2 session, boolean startInForegroundRequired) {
        return Futures.immediateFuture(a.onUpdateNotificationInternal(session.real, startInForegroundRequired));
    }

    /** The notification state: l, whether the service runs in the foreground. */
    public static final class State {
        public final boolean l;

        State(boolean startedInForeground) {
            this.l = startedInForeground;
        }
    }
}
