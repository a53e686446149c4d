/*
 * app.listener.TaskRunnable under the short name PendingTaskRunnable uses: the same tagged tasks,
 * here kind 7 (ends a FileScanner scan once its pool has drained) and kind 18 (refreshes the
 * remote manager's DeviceInfoAdapter).
 */
package od;

import app.listener.TaskRunnable;

public final class c_2 extends TaskRunnable {
    public c_2(int tag, Object target) {
        super(tag, target);
    }
}
