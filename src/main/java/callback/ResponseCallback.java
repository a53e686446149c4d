/*
 * Hands the outcome of an asynchronous HTTP call on to a StringCallback (kind 20, HttpNetwork's
 * getAsync): a successful response's body text goes to onSuccess; a failed call, a response that
 * is not successful, or a body that can't be read goes to onFailure2.
 */
package callback;

import java.io.IOException;

import app.transfer.StringCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseCallback implements Callback {
    public final int kind;
    public final StringCallback callback;

    public ResponseCallback(int kind, StringCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.callback.onFailure2(e);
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
            this.callback.onFailure2(e);
            return;
        } finally {
            response.close();
        }
        this.callback.onSuccess(body);
    }
}
