// Stand-in for WorkManager's Scheduler under the name the callers use (the app's renamed WorkManager copy): a
// backend that runs work; cancel(workSpecId) drops what it scheduled for that spec.
package workscheduling;

public interface WorkScheduler {
    void cancel(String workSpecId);
}
