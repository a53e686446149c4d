/*
 * OkHttp's OkHttpClient.Builder in the app's renamed copy: the real builder and the app's own
 * interceptors (RequestInterceptor), which the client puts in front of the real ones in order.
 */
package http;

import java.util.ArrayList;
import java.util.List;

public class HttpClientBuilder {
    public final okhttp3.OkHttpClient.Builder real;
    public final List<RequestInterceptor> interceptors;

    public HttpClientBuilder() {
        this(new okhttp3.OkHttpClient.Builder(), new ArrayList<RequestInterceptor>());
    }

    HttpClientBuilder(okhttp3.OkHttpClient.Builder real, List<RequestInterceptor> interceptors) {
        this.real = real;
        this.interceptors = interceptors;
    }
}
