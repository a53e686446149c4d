/*
 * Stand-in for media3's SystemHandlerWrapper under the name the callers use: the wrapped
 * platform Handler, post, and obtainMessage handing out a MessageWrapper.
 */
package media;

import android.os.Handler;

public final class LooperHandler {
    public final Handler handler;

    public LooperHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    public MessageWrapper obtainMessage(int what, int arg1, int arg2) {
        return new MessageWrapper(handler.obtainMessage(what, arg1, arg2));
    }
}
