// Stand-in for an HTTP DNS client SDK (not served) as the app's stop check reads it: the worker executor, the attempt
// limit and count, the host, the pending lookup (callback, host, parameters) and the running/stopped flags. A failed
// pending lookup is reported to its callback when that is a FailureCallback.
package httpdns;

import java.util.concurrent.ExecutorService;

public class HttpDnsClient {
    /** Told that a lookup failed, with the error code (-1 too many attempts, -2 not ready). */
    public interface FailureCallback {
        void onFailure(int error, String host, Object params);
    }

    public ExecutorService executor;
    public int maxAttempts;
    public int attempts;
    public String host;
    public Object pendingCallback;
    public String pendingHost;
    public Object pendingParams;
    public boolean stopped;
    public boolean running;

    public boolean isReady() {
        return executor != null && !executor.isShutdown() && host != null && !host.isEmpty();
    }

    public void notifyFailure(Object callback, int error, String host, Object params) {
        if (callback instanceof FailureCallback) {
            ((FailureCallback) callback).onFailure(error, host, params);
        }
    }

    public void onStopped() {
    }
}
