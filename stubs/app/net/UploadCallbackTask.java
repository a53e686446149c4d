/*
 * Stands in for a Cronet upload step of a Java URL request (kind 0 reads the next part of the
 * body). The read itself belongs to the source; this step runs it on the request's executor.
 */
package app.net;

public final class UploadCallbackTask implements Runnable {
    public final UrlRequestCore request;
    public final Object source;
    public final int kind;

    public UploadCallbackTask(UrlRequestCore request, Object source, int kind) {
        this.request = request;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.source instanceof Runnable) {
            ((Runnable) this.source).run();
        }
    }
}
