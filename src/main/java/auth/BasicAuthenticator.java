/*
 * Adds HTTP Basic credentials to a request. It uses the proxy header when the last challenge was a
 * 407 and the ordinary Authorization header otherwise. authenticate stores that choice in
 * proxyChallenge and then calls withBasicAuth. authenticateWithRequest reuses whatever choice is
 * stored, which starts false.
 */
package auth;

import androidx.lifecycle.f1_2;

import authenticator.RequestAuthenticator;

import http.HttpResponse;
import http.OperateReceiver;
import http.HttpRequest;

import app.callbacks.PresenterHolder;

import platform.EncodingException;

import app.util3.BasicAuthHeaders;

import intrinsics.Intrinsics;

import text.Utf8Charsets;

public final class BasicAuthenticator implements RequestAuthenticator {
    public final PresenterHolder credentials;
    public boolean proxyChallenge;

    public BasicAuthenticator(PresenterHolder credentials) {
        this.credentials = credentials;
    }

    @Override
    public final HttpRequest authenticate(OperateReceiver receiver, HttpResponse response) {
        HttpRequest request = response.request;
        // 407 is the HTTP proxy-authentication status; any other code, such as 401, selects
        // Authorization for this call and for later authenticateWithRequest calls.
        proxyChallenge = response.code == 407;
        return withBasicAuth(request);
    }

    @Override
    public final HttpRequest authenticateWithRequest(OperateReceiver receiver, HttpRequest session) {
        return withBasicAuth(session);
    }

    public final HttpRequest withBasicAuth(HttpRequest session) {
        String headerName = proxyChallenge ? "Proxy-Authorization" : "Authorization";
        String previous = session.real.header(headerName);
        // A Basic header already on the request means these credentials were sent once; the method
        // logs this and returns null instead of building the same header again.
        if (previous != null && previous.startsWith("Basic")) {
            EncodingException.current.log(5, "Previous basic authentication failed, returning null", null);
            return null;
        }
        PresenterHolder holder = credentials;
        String user = (String) holder.first;
        String password = (String) holder.second;
        Intrinsics.checkNotNullParameter(password, "password");
        String value = BasicAuthHeaders.basicAuthHeader(user, password, Utf8Charsets.UTF_8);
        f1_2 builder = session.newBuilder();
        builder.k(headerName, value);
        return new HttpRequest(builder);
    }
}
