// Stand-in for the Dropbox SDK's UploadBuilder under its short name (the app carries a renamed copy of the Dropbox
// client): built from the files routes (tb.g_2) and the commit info (b8.a: path, c the write mode); s uploads the
// stream with the served SDK's upload builder and returns the uploaded file's metadata, a failure rethrown as the
// copy's DbxException (hb.o_2).
package i8;

import com.dropbox.core.DbxException;
import com.dropbox.core.util.IOUtil;
import com.dropbox.core.v2.files.UploadBuilder;

import java.io.IOException;
import java.io.InputStream;

public class g_2 {
    public final tb.g_2 client;
    public final b8.a request;

    public g_2(tb.g_2 client, b8.a request) {
        this.client = client;
        this.request = request;
    }

    public tb.r_2 s(InputStream stream, IOUtil.ProgressListener progressListener) throws hb.o_2 {
        try {
            UploadBuilder builder = client.real.uploadBuilder(request.path);
            if (request.c instanceof tb.n1_2) {
                builder.withMode(((tb.n1_2) request.c).real);
            }
            return new tb.r_2(builder.uploadAndFinish(stream, progressListener));
        } catch (DbxException | IOException e) {
            throw new hb.o_2(e.getMessage(), e);
        }
    }
}
