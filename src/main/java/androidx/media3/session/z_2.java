package androidx.media3.session;

import android.os.Bundle;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/*
 * The media3 session copy's controller/browser implementation behind a0_2: it holds the served
 * MediaController that a0_2 builds (future), and is connected once that controller is. It has no
 * session commands of its own and answers every command or item request at once with result
 * code -100 (disconnected).
 */
public class z_2 {
    /** The served controller being built (set by a0_2). */
    public ListenableFuture<MediaController> future;

    public boolean isConnected() {
        MediaController controller = controller();
        return controller != null && controller.isConnected();
    }

    /** The served controller once built, or null while it connects or when its connection failed. */
    public MediaController controller() {
        if (future == null || !future.isDone() || future.isCancelled()) {
            return null;
        }
        try {
            return future.get();
        } catch (Exception e) {
            return null;
        }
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
