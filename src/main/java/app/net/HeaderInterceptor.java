package app.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds one header, name and value, to every request of the client it is added to; a header of
 * the same name already on the request is replaced.
 */
public final class HeaderInterceptor implements Interceptor {
    public String name;
    public String value;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (this.name == null || this.value == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header(this.name, this.value).build());
    }
}
