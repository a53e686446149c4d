// Stand-in for the crash reporting SDK's entry class (not served) under the name the merged runnable uses
// (id.TaskRunnable's custom key branch): a plain stand-in holding its core.
package crash;

public class CrashReporter {
    public final CrashCore core;

    public CrashReporter(CrashCore core) {
        this.core = core;
    }
}
