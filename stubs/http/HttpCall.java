// Stand-in for OkHttp's Call under the name the callers use (the app carries a renamed OkHttp copy): a request ready to
// run; the callback is told about it. state is the real call it stands for, which tells whether it was cancelled
// (id.TaskRunnable kind 20).
package http;

public class HttpCall {
    public okhttp3.Call state;
}
