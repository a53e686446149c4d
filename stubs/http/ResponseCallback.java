// Stand-in for OkHttp's Callback under another name the callers use (the app carries a renamed OkHttp copy): told the
// answer of a call, or its transport failure.
package http;

import java.io.IOException;

public interface ResponseCallback {
    void onResponse(TransferClient call, TransparentActAdapter response);

    void onFailure(TransferClient call, IOException exception);
}
