/* Stand-in for OkHttp's ResponseBody under the name the callers use: it holds the real body; reader is the charset reader made once for it. */
package app.http;

import app.io.ByteSource;

import java.io.Closeable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class HttpBody implements Closeable {
    public final ResponseBody body;
    public CharsetReader reader;

    public HttpBody(ResponseBody body) {
        this.body = body;
    }

    public ByteSource source() {
        return new ByteSource(body.source());
    }

    public ContentType contentType() {
        MediaType type = body.contentType();
        return type != null ? new ContentType(type) : null;
    }

    @Override
    public void close() {
        body.close();
    }
}
