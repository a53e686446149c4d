/* Stand-in for the measurement SDK's job service holder (not served) under the name the callers use: service is the job service that is told a job has finished. */
package app.jobs;

public class JobServiceRef {
    public final Object service;

    public JobServiceRef(Object service) {
        this.service = service;
    }
}
