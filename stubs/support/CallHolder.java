// Stand-in for OkHttp's AsyncCall under the name the callers use (the app carries a renamed OkHttp copy): the call
// it runs, whose answer or failure is handed to the callback (id.TaskRunnable kinds 20 and 21).
package support;

import http.HttpCall;

public class CallHolder {
    public final HttpCall call;

    public CallHolder(HttpCall call) {
        this.call = call;
    }
}
