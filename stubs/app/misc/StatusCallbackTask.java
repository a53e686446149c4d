/*
 * Stands in for Cronet's job that hands a request's load status to the app's status listener.
 */
package app.misc;

import org.chromium.net.UrlRequest;

public final class StatusCallbackTask implements Runnable {
    public final UrlRequest.StatusListener listener;
    public final int status;

    public StatusCallbackTask(UrlRequest.StatusListener listener, int status) {
        this.listener = listener;
        this.status = status;
    }

    @Override
    public void run() {
        this.listener.onStatus(this.status);
    }
}
