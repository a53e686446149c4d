// Stands in for Play services measurement's job-service helper (AppMeasurementJobServiceImpl,
// measurement not served) under a renamed name: service is the job service it works for.
package jobs;

import android.app.Service;

public final class JobHandler {
    public final Service service;

    public JobHandler(Service service) {
        this.service = service;
    }
}
