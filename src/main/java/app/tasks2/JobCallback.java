/*
 * The measurement job service, told when a job it started has been processed.
 */
package app.tasks2;

import android.app.job.JobParameters;

public interface JobCallback {
    void onJobProcessed(JobParameters params);
}
