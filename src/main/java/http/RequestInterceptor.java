/*
 * An interceptor of the app's HTTP clients under one name for two roles: OkHttp's Interceptor of
 * the renamed copy (intercept(chain) gives the response of the chain, passing the request on
 * unchanged unless the implementer says otherwise), and google-http-client's
 * HttpExecuteInterceptor (attachAuthHeader(request) runs before a request is sent, by default
 * doing nothing). Each implementer overrides the one it plays.
 */
package http;

import java.io.IOException;

import interception.InterceptorChain;

public interface RequestInterceptor {
    default HttpResponse intercept(InterceptorChain chain) {
        return chain.proceed(chain.request);
    }

    default void attachAuthHeader(fm.m_2 request) throws IOException {
    }
}
