// Stand-in for WorkManager's WorkManagerImpl under the name the callers use: the work manager that
// work is cancelled through (a, the real WorkManager).
package app.work;

import androidx.work.WorkManager;

public class WorkScheduler {
    public final WorkManager a;

    public WorkScheduler(WorkManager workManager) {
        this.a = workManager;
    }
}
