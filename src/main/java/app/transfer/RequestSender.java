/*
 * HTTP requests of the LAN transfer and remote-file screens: post sends a form and returns the
 * body, send starts a GET whose outcome goes to a callback. instance is the shared client that the
 * app's network settings start from.
 */
package app.transfer;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RequestSender {
    /** The shared client, as the app's network settings take it. */
    public static final e30.e0_2 instance = new e30.e0_2(new e30.d0_2());

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .build();

    private RequestSender() {
    }

    /** Posts params as a form to url; the body text, or null when the request fails. */
    public static String post(String url, Map params) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Object entry : params.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                if (e.getKey() != null && e.getValue() != null) {
                    form.add(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
        }
        // A url that OkHttp refuses (such as port 0) fails the request too.
        try (Response response = client.newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            ResponseBody body = response.body();
            return body != null ? body.string() : null;
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Starts a GET of url; callback hears the response or the failure. */
    public static void send(String url, Callback callback) {
        Request request = new Request.Builder().url(url).get().build();
        client.newCall(request).enqueue(callback);
    }
}
