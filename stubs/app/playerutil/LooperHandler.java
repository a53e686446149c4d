/*
 * Stands in for media3's SystemHandlerWrapper under the name the player code uses: a platform
 * Handler that tasks are posted to.
 */
package app.playerutil;

import android.os.Handler;

public final class LooperHandler {
    public final Handler handler;

    public LooperHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
