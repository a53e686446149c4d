/*
 * Stand-in for OkHttp's ResponseBody under the short name r0_2 (the app carries a renamed copy of
 * OkHttp): wraps the real okhttp3.ResponseBody. d() is its source as the short-named okio source
 * (x30.f_2), c() its content type (null when none), a_2 the text reader once one is made.
 */
package e30;

import java.io.Closeable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import okio.BufferedSource;

public final class r0_2 implements Closeable {
    public final okhttp3.ResponseBody real;
    public p0_2 a_2;
    private x30.f_2 source;

    public r0_2(okhttp3.ResponseBody real) {
        this.real = real;
    }

    public x30.f_2 d() {
        x30.f_2 current = source;
        if (current == null) {
            current = source = asShortSource(real.source());
        }
        return current;
    }

    public z_2 c() {
        okhttp3.MediaType type = real.contentType();
        return type == null ? null : new z_2(type);
    }

    @Override
    public void close() {
        real.close();
    }

    /** The real source seen through the short-named type: every call goes to it, L2 is inputStream. */
    static x30.f_2 asShortSource(final BufferedSource realSource) {
        return (x30.f_2) Proxy.newProxyInstance(x30.f_2.class.getClassLoader(), new Class<?>[]{x30.f_2.class},
                (proxy, method, args) -> {
                    if ("L2".equals(method.getName()) && method.getParameterCount() == 0) {
                        return realSource.inputStream();
                    }
                    try {
                        return method.invoke(realSource, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
