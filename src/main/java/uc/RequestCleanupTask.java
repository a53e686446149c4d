/*
 * The task a request service posts after each request: it tidies up the finished requests and
 * stops the service once none is left (BackgroundService's cleanup task).
 */
package uc;

public interface RequestCleanupTask extends Runnable {
}
