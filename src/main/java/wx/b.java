/*
 * The WebDAV client of WebDavFile (kind 25; Sardine's OkHttp client in the app's renamed copy):
 * b_2 is the OkHttp copy's client (e30.e0_2), L(user, password) makes the client answer the
 * server's basic authentication challenge with the account, p(request, handler) sends a request
 * and hands the reply to the response handler, whose result it returns, and q(url) GETs the URL
 * and gives the body's stream once yi.v9 has accepted the status. Pending because the client and
 * request types are the app's OkHttp copy.
 */
package wx;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import e30.d0_2;
import e30.e0_2;
import e30.g0_2;
import e30.o0;

public final class b {
    public final int kind;
    public e0_2 b_2;

    public b(int kind) {
        this.kind = kind;
        this.b_2 = new e0_2();
    }

    public void L(String userName, String password) {
        final String credential = okhttp3.Credentials.basic(userName == null ? "" : userName,
                password == null ? "" : password);
        okhttp3.OkHttpClient.Builder builder = this.b_2.real.newBuilder().authenticator((route, response) -> {
            if (response.request().header("Authorization") != null) {
                return null;
            }
            return response.request().newBuilder().header("Authorization", credential).build();
        });
        this.b_2 = new e0_2(new d0_2(builder));
    }

    public Object p(g0_2 request, jw.a handler) {
        try {
            return handler.handleResponse(this.b_2.b(request).d());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** q under the name DataFetcher reads a WebDAV image by (DispatchHolder's kind-25 openStream). */
    public InputStream openStream(String url) throws iw.b {
        return q(url);
    }

    public InputStream q(String url) throws iw.b {
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).get().build();
        o0 response;
        try {
            response = new o0(this.b_2.real.newCall(request).execute());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        try {
            yi.v9.a(response);
        } catch (iw.b e) {
            response.close();
            throw e;
        }
        return response.real.body().byteStream();
    }
}
