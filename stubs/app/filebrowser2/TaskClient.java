/*
 * Stands in for datatransport's WorkScheduler
 * (com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler) under the
 * name the scheduler copy in tasks.TaskDispatcher uses.
 */
package app.filebrowser2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

public interface TaskClient extends WorkScheduler {
}
