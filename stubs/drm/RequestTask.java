/*
 * Stands in for media3's DefaultDrmSession.RequestTask (private in the library) under the name the
 * provisioning queue uses: a request posted to a session's request handler, with its id, whether it
 * may be retried, the time it started (elapsed realtime, ms) and the request itself.
 */
package drm;

public final class RequestTask {
    public final long taskId;
    public final boolean allowRetry;
    public final long startTimeMs;
    public final SessionRequest request;

    public RequestTask(long taskId, boolean allowRetry, long startTimeMs, SessionRequest request) {
        this.taskId = taskId;
        this.allowRetry = allowRetry;
        this.startTimeMs = startTimeMs;
        this.request = request;
    }
}
