/*
 * Something running for requests that can be told to stop one of them: cancel(requestId), as a
 * pending CancelRequest runs it (TaskRunnable kind 18).
 */
package downloads;

public interface DownloadCancelable {
    void cancel(Object requestId);
}
