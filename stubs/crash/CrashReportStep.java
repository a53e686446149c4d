/*
 * Stand-in for the crash reporting SDK's send-at-crash-time continuation (not served) under the name
 * the callers use: the controller whose reports it sends.
 */
package crash;

public class CrashReportStep {
    public final CrashController controller;

    public CrashReportStep(CrashController controller) {
        this.controller = controller;
    }
}
