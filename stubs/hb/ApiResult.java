// Stand-in for the Dropbox SDK's DbxDownloader under the name the callers use (the app carries its own renamed copy
// of the Dropbox client): the result metadata (a), the body stream (b) and whether it is closed (c).
package hb;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class ApiResult implements Closeable {
    public final Object a;
    public final InputStream b;
    public boolean c;

    public ApiResult(Object result, InputStream body) {
        this.a = result;
        this.b = body;
    }

    @Override
    public void close() {
        if (!c) {
            try {
                b.close();
            } catch (IOException ignored) {
            }
            c = true;
        }
    }
}
