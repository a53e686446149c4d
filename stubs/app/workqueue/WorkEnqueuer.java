// Stand-in for WorkManager's WorkLauncher under the name the callers use: enqueueWork(token, reason) is
// the launcher's stopWork, asking the work of the token to stop for the given stop reason (3 is a timeout).
package app.workqueue;

import app.work.WorkToken;

public interface WorkEnqueuer {
    void enqueueWork(WorkToken token, int stopReason);
}
