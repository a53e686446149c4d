/*
 * Queued task that reads a WeakReference to a session from either a MultiHandler's aux field or a
 * DataHolder's extra field. While the session is still reachable, it calls r with the stored
 * controller info. The CommandState argument of both constructors is not kept.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;

import concurrent.DoneFuture;
import app.holder.MultiHandler;
import app.playback.CommandState;

public final class f_2 implements g_2 {
    public final MultiHandler a;
    public final n2_2 b;
    public final app.core.DataHolder c;

    public f_2(MultiHandler childHolder, n2_2 controllerInfo, CommandState commands) {
        this.a = childHolder;
        this.b = controllerInfo;
        this.c = null;
    }

    /** The same task queued by DataHolder's copy of the session registry (session in extra). */
    public f_2(app.core.DataHolder holder, n2_2 controllerInfo, CommandState commands) {
        this.a = null;
        this.b = controllerInfo;
        this.c = holder;
    }

    @Override
    public final ListenableFuture run() {
        // Each constructor sets exactly one of a and c, and that choice decides where the
        // reference is read from.
        Object aux = this.a != null ? this.a.aux : this.c.extra;
        x2_2 mediaSessionImpl = (x2_2) ((WeakReference) aux).get();
        // A session that has already been collected is skipped; the returned future is completed
        // either way.
        if (mediaSessionImpl != null) {
            mediaSessionImpl.r(this.b);
        }
        return DoneFuture.COMPLETED;
    }
}
