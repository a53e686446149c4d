/*
 * Stands in for crash reporting's success continuation (Play services SuccessContinuation) run
 * once the app settings are loaded; crash reporting is not served.
 */
package app.task;

public interface TaskContinuation {
    TaskResult sendCachedReports(Object obj);
}
