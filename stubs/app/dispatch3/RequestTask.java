// Stands in for a checked step of Cronet's Java request (JavaUrlRequest's error-setting runnable, not served) as the
// request port posts it (kind 0, "fireGetHeaders"): the request and the step, which is run when it is a Runnable.
package app.dispatch3;

public class RequestTask implements Runnable {
    public final HttpRequest request;
    public final Object step;
    public final int kind;

    public RequestTask(HttpRequest request, Object step, int kind) {
        this.request = request;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (step instanceof Runnable) {
            ((Runnable) step).run();
        }
    }
}
