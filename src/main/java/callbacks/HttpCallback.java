/*
 * Hands the outcome of an asynchronous HTTP call on to a one-argument function (kind 22,
 * Whale's fetch of a "folderV=" link, whose handler is a UrlResultHandler): a successful
 * response's body text, or the failure (a Throwable) when the call fails, the response is not
 * successful or the body can't be read.
 */
package callbacks;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpCallback implements Callback {
    public final int kind;
    public final Function1<Object, Object> handler;

    public HttpCallback(int kind, Function1<Object, Object> handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        handler.invoke(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        String body;
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            ResponseBody responseBody = response.body();
            body = responseBody != null ? responseBody.string() : "";
        } catch (IOException e) {
            handler.invoke(e);
            return;
        } finally {
            response.close();
        }
        handler.invoke(body);
    }
}
