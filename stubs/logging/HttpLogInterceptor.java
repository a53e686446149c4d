// Stand-in for an OkHttp logging interceptor (a logging library not served) under the name the callers use:
// logs each call's request and response lines (and headers from level 2 on) to the Android log, as its
// HttpLogConfig says. The int is the renamed class's variant and is not read.
package logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpLogInterceptor implements Interceptor {
    private final HttpLogConfig config;

    public HttpLogInterceptor(int kind, HttpLogConfig config) {
        this.config = config;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (config.level <= 0) {
            return chain.proceed(request);
        }
        int priority = Math.max(Log.VERBOSE, Math.min(Log.ASSERT, config.priority));
        Log.println(priority, HttpLogConfig.tag, "--> " + request.method() + " " + request.url());
        if (config.level >= 2) {
            Log.println(priority, HttpLogConfig.tag, request.headers().toString());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1000000L;
        Log.println(priority, HttpLogConfig.tag, "<-- " + response.code() + " " + response.request().url() + " (" + tookMs + "ms)");
        if (config.level >= 2) {
            Log.println(priority, HttpLogConfig.tag, response.headers().toString());
        }
        return response;
    }
}
