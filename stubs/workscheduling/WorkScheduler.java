// Stand-in for WorkManager's Scheduler under the name the callers use (the app's renamed WorkManager copy): a
// backend that runs work; cancel(workSpecId) drops what it scheduled for that spec, schedule(workSpecs) takes work to
// run (the copy's WorkSpec objects, t7.q_2, which this stub can't name), and hasLimitedSchedulingSlots tells whether
// it only takes the limited list of workscheduling.SchedulerUtils.
package workscheduling;

public interface WorkScheduler {
    void cancel(String workSpecId);

    void schedule(Object... workSpecs);

    boolean hasLimitedSchedulingSlots();
}
