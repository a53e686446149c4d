/*
 * One cancellation waiting to run (TaskRunnable kind 18 runs it): it tells cancelable to stop
 * requestId, leaves its owner's pending list and is done, so it runs at most once.
 */
package downloads;

public final class CancelRequest {
    public final CancelHolder owner;
    public final DownloadCancelable cancelable;
    public final Object requestId;
    public boolean done;

    public CancelRequest(CancelHolder owner, DownloadCancelable cancelable, Object requestId) {
        this.owner = owner;
        this.cancelable = cancelable;
        this.requestId = requestId;
    }
}
