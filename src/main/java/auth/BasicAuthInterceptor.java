/*
 * Adds an HTTP Basic Authorization header, built from the stored username and password encoded as
 * UTF-8, to each outgoing request before passing it on down the interceptor chain.
 */
package auth;

import androidx.lifecycle.f1_2;

import http.HttpRequest;
import http.HttpResponse;
import http.RequestInterceptor;

import java.nio.charset.StandardCharsets;

import interception.InterceptorChain;

import app.util3.BasicAuthHeaders;

import netutil.HttpUtil;

public final class BasicAuthInterceptor implements RequestInterceptor {
    public String username;
    public String password;

    @Override // http.RequestInterceptor
    public final HttpResponse intercept(InterceptorChain chain) {
        f1_2 builder = chain.request.newBuilder();
        String str = this.username;
        String str2 = this.password;
        String[] strArr = HttpUtil.STRINGS;
        builder.d("Authorization", BasicAuthHeaders.basicAuthHeader(str, str2, StandardCharsets.UTF_8));
        // The response comes straight from the rest of the chain and is returned unchanged.
        return chain.proceed(new HttpRequest(builder));
    }
}
