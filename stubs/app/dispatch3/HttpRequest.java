// Stands in for Cronet's Java URL request (org.chromium.net.impl.JavaUrlRequest, not served) as the request port reads it
// (ActionDispatcher's connect step): its state, the URL of the current hop and the chain so far, the connection, the
// network handle (-1 the default route) and the engine's context, the headers (names in any case) with the default
// user agent, the method, the upload body, the executor and callback, the upload sink, the stage reached, and runTask,
// which runs a named step on the request's executor.
package app.dispatch3;

import android.content.Context;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import upload.BodyProvider;

public class HttpRequest {
    public final AtomicInteger state = new AtomicInteger();
    public String currentUrl;
    public final List<String> urlChain = new ArrayList<String>();
    public HttpURLConnection connection;
    public long networkHandle = -1L;
    public final Engine engine;
    public final TreeMap<String, String> headers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
    public final String userAgent;
    public String method = "GET";
    public BodyProvider uploadProvider;
    public final Executor executor;
    public final RequestCallback callback;
    public UploadSink outputSink;
    public int stage;

    public HttpRequest(Engine engine, String url, String userAgent, Executor executor, RequestCallback callback) {
        this.engine = engine;
        this.currentUrl = url;
        this.urlChain.add(url);
        this.userAgent = userAgent;
        this.executor = executor;
        this.callback = callback;
    }

    /** Runs a step of the request on its executor; name says which step it is. */
    public void runTask(Runnable task, String name) {
        executor.execute(task);
    }

    /** The engine a request belongs to, as the request reads it: the application context. */
    public static class Engine {
        public final Context context;

        public Engine(Context context) {
            this.context = context;
        }
    }
}
