// Stands in for Cronet's Java upload sink over an HttpURLConnection (JavaUrlRequest.OutputStreamDataSink, not served): the connection, its output stream and channel, and the request state.
package app.dispatch3;

import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.channels.WritableByteChannel;
import java.util.concurrent.Executor;

public class UrlConnectionUpload extends UploadOperation {
    public final URLConnection connection;
    public final UploadStatus status;
    public OutputStream outputStream;
    public WritableByteChannel channel;

    public UrlConnectionUpload(Executor executor, URLConnection connection, UploadStatus status) {
        super(executor);
        this.connection = connection;
        this.status = status;
    }
}
