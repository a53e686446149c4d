// Stand-in for OkHttp's Callback under the name these callers use (the app carries a renamed OkHttp copy): told the
// answer of a call, or its transport failure.
package http;

import java.io.IOException;

public interface HttpCallback {
    void onFailure(HttpCall call, IOException exception);

    void onResponse(HttpCall call, CallResponse response);
}
