// Stands in for media3's SystemHandlerWrapper (HandlerWrapper over an android.os.Handler) under a
// renamed name, with the members the app calls: the wrapped handler and post.
package app.util;

import android.os.Handler;

public final class LooperHandler {
    public final Handler handler;

    public LooperHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }
}
