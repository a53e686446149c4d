// Stands in for the task of a Cronet request that reports its traffic when the request is done (org.chromium.net.impl, not served): it holds the request.
package app.dispatch3;

public class RequestHolder {
    public final TrafficRecorder request;

    public RequestHolder(TrafficRecorder request) {
        this.request = request;
    }
}
