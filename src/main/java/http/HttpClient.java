/*
 * OkHttp's OkHttpClient in the app's renamed copy: made from a builder, whose own interceptors run
 * first, each handed the request as an HttpRequest and a chain that passes it on. newBuilder() is
 * a builder with this client's settings and interceptors; newCall(request) a call whose execute()
 * runs it on the calling thread and whose enqueue(callback) runs it in the background, the
 * outcome going to a real okhttp3.Callback. As in OkHttp, execute() throws the IOException of the
 * call.
 */
package http;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import interception.InterceptorChain;

public final class HttpClient {
    public final okhttp3.OkHttpClient real;
    private final List<RequestInterceptor> interceptors;

    public HttpClient(HttpClientBuilder builder) {
        this.interceptors = new ArrayList<RequestInterceptor>(builder.interceptors);
        okhttp3.OkHttpClient.Builder realBuilder = builder.real.build().newBuilder();
        for (int i = interceptors.size() - 1; i >= 0; i--) {
            realBuilder.interceptors().add(0, toReal(interceptors.get(i)));
        }
        this.real = realBuilder.build();
    }

    public Builder newBuilder() {
        okhttp3.OkHttpClient.Builder realBuilder = real.newBuilder();
        realBuilder.interceptors().subList(0, interceptors.size()).clear();
        return new Builder(realBuilder, new ArrayList<RequestInterceptor>(interceptors));
    }

    /** A builder with a client's settings, under the name the downloader setup uses; setReadTimeout is the real one's readTimeout. */
    public static final class Builder extends HttpClientBuilder {
        Builder(okhttp3.OkHttpClient.Builder real, List<RequestInterceptor> interceptors) {
            super(real, interceptors);
        }

        public Builder setReadTimeout(long timeout, java.util.concurrent.TimeUnit unit) {
            real.readTimeout(timeout, unit);
            return this;
        }
    }

    public Call newCall(HttpRequest request) {
        return new Call(real.newCall(request.real), request);
    }

    private static okhttp3.Interceptor toReal(final RequestInterceptor interceptor) {
        return chain -> {
            HttpRequest request = new HttpRequest(chain.request());
            InterceptorChain appChain = new InterceptorChain(request) {
                @Override
                public HttpResponse proceed(HttpRequest next) {
                    try {
                        return new HttpResponse(chain.proceed(next.real), next);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }
            };
            try {
                return interceptor.intercept(appChain).real;
            } catch (UncheckedIOException e) {
                throw e.getCause();
            }
        };
    }

    /** OkHttp's Call as this client's callers use it. */
    public static final class Call {
        public final okhttp3.Call real;
        private final HttpRequest request;

        Call(okhttp3.Call real, HttpRequest request) {
            this.real = real;
            this.request = request;
        }

        public HttpResponse execute() throws IOException {
            return new HttpResponse(real.execute(), request);
        }

        public void enqueue(okhttp3.Callback callback) {
            real.enqueue(callback);
        }
    }
}
