/*
 * Exposes UI-thread time totals and per-task maxima in milliseconds, plus lists of running and
 * finished tasks.
 */
package app.task;

import java.util.List;

public interface UiThreadStats {
    /**
     * 总耗时
     */
    Long getTotalTimeInUiThreadMillis();

    /**
     * 单个任务最大耗时
     */
    Long getMaxTimePerTaskInUiThreadMillis();

    List getRunningTasks();

    List getFinishedTasks();
}
