// Stands in for the analytics SDK's install-referrer request (Firebase Analytics is not served): the task the
// referrer connection posts to the measurement worker once the referrer service is bound (the connection, the
// service interface, the connection to release). Analytics never collects here, so the task asks nothing.
package app.referrer;

public final class ReferrerRequest implements Runnable {
    public final Object connection;
    public final Object service;
    public final Object callback;

    public ReferrerRequest(Object connection, Object service, Object callback) {
        this.connection = connection;
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
