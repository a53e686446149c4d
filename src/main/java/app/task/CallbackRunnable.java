/*
 * Posted to the main thread when the WebView cannot be started ahead of use (kind 0): tells the
 * start-up callback it was handed that start-up is over, with an empty result.
 */
package app.task;

import dramerex.sa_2;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object callback;

    public CallbackRunnable(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((sa_2) callback).onSuccess(new PostedResult());
        }
    }
}
