/*
 * Runs when a controller's pending command future completes (kind 5): the rest of that
 * controller's command queue is drained on the main thread, where the session's commands run.
 */
package futures;

import android.os.Handler;
import android.os.Looper;

import app.holder.MultiHandler;

public final class SessionFutureListener implements Runnable {
    public final int kind;
    public final MultiHandler owner;
    public final Object session;
    public final androidx.media3.session.h_2 holder;

    public SessionFutureListener(int kind, MultiHandler owner, Object session, androidx.media3.session.h_2 holder) {
        this.kind = kind;
        this.owner = owner;
        this.session = session;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            owner.drainCommandQueue(holder);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> owner.drainCommandQueue(holder));
        }
    }
}
