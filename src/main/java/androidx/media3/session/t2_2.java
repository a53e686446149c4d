package androidx.media3.session;

import android.os.Handler;
import android.os.Looper;

/*
 * One short name that its callers use for two handlers on the main looper (one class with the
 * union of their members): the session's media button handler, whose c is the session and b the
 * pending key event, and the memory chart's delayed message handler, built from the fragment and
 * its activity. No caller shows what a message does, so messages are taken and dropped.
 */
public final class t2_2 extends Handler {
    public Object b;
    public final Object c;

    public t2_2(Object owner, Object second) {
        super(Looper.getMainLooper());
        this.c = owner;
        this.b = second;
    }
}
