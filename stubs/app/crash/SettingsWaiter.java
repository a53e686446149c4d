// Stand-in for the crash reporter's wait on its settings task (crash reporting is not served):
// waits like TaskUtils.await.
package app.crash;

public final class SettingsWaiter {
    private SettingsWaiter() {
    }

    public static Object await(Object task) throws Exception {
        return TaskUtils.await(task);
    }
}
