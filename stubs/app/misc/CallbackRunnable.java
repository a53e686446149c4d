/*
 * Stands in for the Cronet callback step that tells the app's callback a request succeeded
 * (kind 0).
 */
package app.misc;

import org.chromium.net.UrlResponseInfo;

public final class CallbackRunnable implements Runnable {
    public final CallbackDispatcher dispatcher;
    public final UrlResponseInfo responseInfo;
    public final int kind;

    public CallbackRunnable(CallbackDispatcher dispatcher, UrlResponseInfo responseInfo, int kind) {
        this.dispatcher = dispatcher;
        this.responseInfo = responseInfo;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.dispatcher.callback.onSucceeded(this.dispatcher.request, this.responseInfo);
    }
}
