/* Plain stand-in for the encoder thread's Handler under the short name k_2 (created on that thread's Looper; b holds the thread weakly). The thread has no frame or stop call to hand a message to, so a message is only taken off the queue. */
package androidx.appcompat.app;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class k_2 extends Handler {
    public final int a;
    public WeakReference b;

    public k_2(int kind) {
        this.a = kind;
    }

    @Override
    public void handleMessage(Message message) {
        if (b == null || b.get() == null) {
            return;
        }
    }
}
