/*
 * The owner of a text view that streamed output is appended to (PendingTaskRunnable kind 12): f is
 * when the view was last updated, in milliseconds since the epoch.
 */
package pd;

public class c_2 {
    public long f;
}
