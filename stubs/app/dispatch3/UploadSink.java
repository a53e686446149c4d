// Stands in for the upload sink of Cronet's Java request over an HttpURLConnection (JavaUrlRequest.OutputStreamDataSink,
// not served) as the request port makes it: the request, its callback, the connection the body is written to and the
// body's provider; runTask runs a named upload step on the upload executor.
package app.dispatch3;

import java.net.HttpURLConnection;
import java.util.concurrent.Executor;

import upload.BodyProvider;

public class UploadSink extends UrlConnectionUpload {
    public final HttpRequest request;
    public final RequestCallback callback;
    public final BodyProvider provider;

    public UploadSink(HttpRequest request, Executor executor, RequestCallback callback, HttpURLConnection connection,
            BodyProvider provider) {
        super(executor, connection, new UploadStatus());
        this.request = request;
        this.callback = callback;
        this.provider = provider;
    }

    public void runTask(Runnable step, String name) {
        submit(step, name);
    }
}
