/*
 * Answers HTTP authentication challenges by retrying the request with Basic credentials, choosing
 * the proxy or origin header from the response status. authenticate records in proxyAuth whether
 * the challenge was a 407, and both entry points then build the header in withBasicAuth. A request
 * that already carried Basic credentials is treated as a failed attempt and gets null.
 */
package app.auth;

import androidx.lifecycle.f1_2;

import bb.b;
import d30.h0;
import d30.p0_2;
import d30.t0_2;

import g00.k_2;

import p30.e_2;

import app.util3.n8_2;

public final class ProxyAuthenticator implements bb.a_2 {

    public boolean proxyAuth;
    public final b credentials;

    public ProxyAuthenticator(b basicAuthCredentials) {
        credentials = basicAuthCredentials;
    }

    @Override
    public h0 authenticate(t0_2 route, p0_2 response) {
        h0 request = response.a;
        proxyAuth = response.d == 407;
        return withBasicAuth(request);
    }

    public h0 withBasicAuth(h0 request) {
        String header = proxyAuth ? "Proxy-Authorization" : "Authorization";
        String authorization = request.c.a(header);
        if (authorization != null && authorization.startsWith("Basic")) {
            e_2.a.k(5, "Previous basic authentication failed, returning null", null);
            return null;
        }
        b basicAuthCredentials = credentials;
        String username = basicAuthCredentials.b;
        String password = basicAuthCredentials.c;
        k_2.f(password, "password");
        String basicAuthHeader = n8_2.a(username, password, p00.a_2.e);
        f1_2 builder = request.a();
        builder.k(header, basicAuthHeader);
        return new h0(builder);
    }

    /**
     * Uses whatever proxyAuth the last authenticate call left, which is false before any call, so
     * it targets the Authorization header by default.
     */
    @Override
    public h0 a(t0_2 route, h0 request) {
        return withBasicAuth(request);
    }
}
