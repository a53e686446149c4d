/*
 * A folder scan started on the file server: the view model that takes the result, the app, the
 * folders asked for and the id of the request.
 */
package jobs;

public class ScanJob {
    public final Object model;
    public final Object app;
    public final Object folders;
    public final long requestId;

    public ScanJob(Object model, Object app, Object folders, long requestId) {
        this.model = model;
        this.app = app;
        this.folders = folders;
        this.requestId = requestId;
    }
}
