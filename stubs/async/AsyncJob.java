/*
 * Stands in for a kotlinx.coroutines Job under the name the callers use: holds the real job (the
 * coroutine that tracks one work item's constraints).
 */
package async;

import kotlinx.coroutines.Job;

public final class AsyncJob {
    public final Job job;

    public AsyncJob(Job job) {
        this.job = job;
    }
}
