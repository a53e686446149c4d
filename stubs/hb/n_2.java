// Stand-in for the Dropbox SDK's DbxDownloader under its short name (the app carries its own renamed copy of the
// Dropbox client): the result metadata (a), the body stream (b) and whether it is closed (c). hb.ApiResult and
// apicore.DownloadResult are the same type under the other renamings and extend it.
package hb;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class n_2 implements Closeable {
    public final Object a;
    public final InputStream b;
    public boolean c;

    public n_2(Object result, InputStream body) {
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
