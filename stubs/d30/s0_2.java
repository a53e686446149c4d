/*
 * Stand-in for OkHttp's ResponseBody under the short name s0_2 (the app's OkHttp copy): wraps the
 * real okhttp3.ResponseBody. e() is the whole body as text, d() its source as the short-named okio
 * source (x30.f_2, whose L2() is the input stream).
 */
package d30;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import okio.BufferedSource;

public final class s0_2 implements Closeable {
    public final okhttp3.ResponseBody real;
    private x30.f_2 source;

    public s0_2(okhttp3.ResponseBody real) {
        this.real = real;
    }

    public String e() throws IOException {
        return real.string();
    }

    public x30.f_2 d() {
        x30.f_2 current = source;
        if (current == null) {
            final BufferedSource realSource = real.source();
            current = source = (x30.f_2) Proxy.newProxyInstance(x30.f_2.class.getClassLoader(),
                    new Class<?>[]{x30.f_2.class}, (proxy, method, args) -> {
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
        return current;
    }

    @Override
    public void close() {
        real.close();
    }
}
