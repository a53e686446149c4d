/*
 * Stands in for Cronet's job that reports a finished Java request's traffic; the report itself
 * is run by the app's dispatch job with this task as its subject.
 */
package app.misc;

public final class TrafficReportTask {
    public final JavaRequest request;

    public TrafficReportTask(JavaRequest request) {
        this.request = request;
    }
}
