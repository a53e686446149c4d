// Stand-in for the Dropbox SDK's DbxDownloader under the name the callers use: the result metadata of a download
// route and the body to read; closing it closes the body.
package apicore;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class DownloadResult implements Closeable {
    public final Object result;
    public final InputStream body;

    public DownloadResult(Object result, InputStream body) {
        this.result = result;
        this.body = body;
    }

    @Override
    public void close() throws IOException {
        body.close();
    }
}
