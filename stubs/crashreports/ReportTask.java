/*
 * Stand-in for a crash reporting SDK task (not served) under the name the callers use: the step
 * that sends the reports once the app settings are known, holding the controller it sends them
 * through.
 */
package crashreports;

import crash.CrashController;

public final class ReportTask {
    public final CrashController controller;

    public ReportTask(CrashController controller) {
        this.controller = controller;
    }
}
