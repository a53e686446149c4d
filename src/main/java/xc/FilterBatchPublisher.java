/*
 * The file filter's batch publisher as PendingTaskRunnable kind 20 sees it: b is the time
 * (SystemClock.elapsedRealtime) of the last batch handed to the search list, so that matches are
 * published at most once a second. app.callbacks.FileFilterTask is one.
 */
package xc;

public abstract class FilterBatchPublisher {
    public long b;
}
