package androidx.media3.session;

import android.os.Bundle;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/*
 * Plain stand-in for the media3 session copy's controller/browser implementation (the binder
 * engine behind a0_2, which is not in the tree): it is never connected, so it has no session
 * commands and answers every command or item request at once with result code -100
 * (disconnected).
 */
public class z_2 {

    public boolean isConnected() {
        return false;
    }

    /** The connected session's commands: none. */
    public j5_2 d1() {
        return j5_2.b;
    }

    /** The connected session's commands: none. */
    public j5_2 f1() {
        return j5_2.b;
    }

    /** Sends a custom command: answered as disconnected. */
    public ListenableFuture<l5_2> f1(h5_2 command, Bundle extras) {
        return Futures.immediateFuture(new l5_2(-100));
    }

    /** Asks for an item: answered as disconnected. */
    public ListenableFuture<l5_2> h1(h5_2 command, Bundle extras) {
        return Futures.immediateFuture(new l5_2(-100));
    }
}
