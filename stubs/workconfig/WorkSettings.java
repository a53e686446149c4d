// Stand-in for WorkManager's Configuration under the name the callers use (the app's renamed WorkManager copy):
// the configuration the rescheduling pass hands to the scheduling (workscheduling.SchedulerUtils); real is the
// served Configuration it stands for.
package workconfig;

import androidx.work.Configuration;

public final class WorkSettings {
    public final Configuration real;

    public WorkSettings(Configuration real) {
        this.real = real;
    }
}
