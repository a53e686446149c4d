/*
 * Stands in for a Cronet Java request step; kind 0 disconnects the request's connection once the
 * response is read.
 */
package app.misc;

import java.net.HttpURLConnection;

public final class RequestRunnable implements Runnable {
    public final RequestTask request;
    public final int kind;

    public RequestRunnable(RequestTask request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        HttpURLConnection connection = this.request.connection;
        if (connection != null) {
            connection.disconnect();
        }
    }
}
