/*
 * Stand-in for OkHttp's RequestBody under the short name m0_2 (the app carries a renamed copy of
 * OkHttp): a body writes itself into the short-named okio sink (x30.e_2, a real okio.BufferedSink).
 * create(type, text|file|bytes) and EMPTY are backed by the real okhttp3.RequestBody; toReal() gives
 * any body, the app's own subclasses too, as a real okhttp3.RequestBody.
 */
package e30;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.ByteString;

public abstract class m0_2 {
    public static final m0_2 EMPTY = wrap(okhttp3.RequestBody.create(new byte[0], null));

    public abstract z_2 contentType();

    public long contentLength() throws IOException {
        return -1L;
    }

    public abstract void writeTo(x30.e_2 sink) throws IOException;

    public static m0_2 create(z_2 contentType, String content) {
        return wrap(okhttp3.RequestBody.create(content, real(contentType)));
    }

    public static m0_2 create(z_2 contentType, File file) {
        return wrap(okhttp3.RequestBody.create(file, real(contentType)));
    }

    public static m0_2 create(z_2 contentType, byte[] content) {
        return wrap(okhttp3.RequestBody.create(content, real(contentType)));
    }

    public static m0_2 create(z_2 contentType, ByteString content) {
        return wrap(okhttp3.RequestBody.create(content, real(contentType)));
    }

    public okhttp3.RequestBody toReal() {
        final m0_2 body = this;
        return new okhttp3.RequestBody() {
            @Override
            public okhttp3.MediaType contentType() {
                return real(body.contentType());
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                body.writeTo(asShortSink(sink));
            }
        };
    }

    private static okhttp3.MediaType real(z_2 type) {
        return type == null ? null : type.real;
    }

    private static m0_2 wrap(final okhttp3.RequestBody realBody) {
        return new m0_2() {
            @Override
            public z_2 contentType() {
                okhttp3.MediaType type = realBody.contentType();
                return type == null ? null : new z_2(type);
            }

            @Override
            public long contentLength() throws IOException {
                return realBody.contentLength();
            }

            @Override
            public void writeTo(x30.e_2 sink) throws IOException {
                realBody.writeTo(sink);
            }

            @Override
            public okhttp3.RequestBody toReal() {
                return realBody;
            }
        };
    }

    /** The real sink seen through the short-named type: every call goes to it. */
    static x30.e_2 asShortSink(final BufferedSink realSink) {
        if (realSink instanceof x30.e_2) {
            return (x30.e_2) realSink;
        }
        return (x30.e_2) java.lang.reflect.Proxy.newProxyInstance(x30.e_2.class.getClassLoader(),
                new Class<?>[]{x30.e_2.class}, (proxy, method, args) -> {
                    if ("A1".equals(method.getName()) && method.getParameterCount() == 1) {
                        return realSink.writeAll((okio.Source) args[0]);
                    }
                    try {
                        return method.invoke(realSink, args);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
