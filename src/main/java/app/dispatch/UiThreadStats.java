/*
 * Exposes recorded task times and task names, plus the maximum and total milliseconds spent on the
 * UI thread.
 */
package app.dispatch;

import java.util.List;

public interface UiThreadStats {
	List getTaskTimes();

	Long getMaxTimePerTaskInUiThreadMillis();

	Long getTotalTimeInUiThreadMillis();

	List getTaskNames();
}
