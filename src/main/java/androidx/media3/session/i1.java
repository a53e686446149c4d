/* The media3 session copy's handler callback under the short name i1, told apart by kind: kind 0 is the controller's flush-command-queue handler (a TaskHolder): a message of what 1 flushes the held commands. */
package androidx.media3.session;

import android.os.Handler;
import android.os.Message;

import app.holder.TaskHolder;

public final class i1 implements Handler.Callback {
    public final int a;
    public final Object b;

    public i1(int kind, Object owner) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (this.a == 0 && message.what == 1) {
            ((TaskHolder) this.b).flushCommandQueue();
        }
        return true;
    }
}
