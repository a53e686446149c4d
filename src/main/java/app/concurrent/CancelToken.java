/*
 * Tells a running task whether it was cancelled.
 */
package app.concurrent;

public interface CancelToken {
    boolean isCancelled();
}
