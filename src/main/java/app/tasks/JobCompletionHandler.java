/*
 * The measurement job service, told when a job it started has finished.
 */
package app.tasks;

import android.app.job.JobParameters;

public interface JobCompletionHandler {
    void onJobFinished(JobParameters params);
}
