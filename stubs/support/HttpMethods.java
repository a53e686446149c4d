// Stand-in for OkHttp's HttpMethod under the name the callers use: whether a method may carry a body, handed on to
// the real one.
package support;

import okhttp3.internal.http.HttpMethod;

public final class HttpMethods {
    private HttpMethods() {
    }

    public static boolean permitsRequestBody(String method) {
        return HttpMethod.permitsRequestBody(method);
    }
}
