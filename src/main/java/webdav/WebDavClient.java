/*
 * The WebDAV client of the remote folder view model (Sardine's OkHttp client under the name the
 * folder loader uses): setCredentials answers the server's basic authentication challenge with
 * the account, execute sends a request of the app's OkHttp copy and hands the reply to a
 * response handler, whose result it returns.
 */
package webdav;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public final class WebDavClient {
    private OkHttpClient client;

    public WebDavClient() {
        this(new OkHttpClient());
    }

    public WebDavClient(OkHttpClient client) {
        this.client = client;
    }

    public void setCredentials(String userName, String password) {
        final String credential = Credentials.basic(userName == null ? "" : userName,
                password == null ? "" : password);
        this.client = client.newBuilder().authenticator((route, response) -> {
            // A challenge to a request that already carried the account means it was refused.
            if (response.request().header("Authorization") != null) {
                return null;
            }
            return response.request().newBuilder().header("Authorization", credential).build();
        }).build();
    }

    public Object execute(http.Request request, jw.a handler) throws IOException {
        Response response = client.newCall(request.real).execute();
        e30.o0 reply = new e30.o0(response);
        try {
            return handler.handleResponse(reply);
        } finally {
            reply.close();
        }
    }
}
