/*
 * Stands in for Cronet's JavaUrlRequest as its traffic report reads it: the logger and log id,
 * the response, the request headers, the request state (6, 7 and 8 are its done states) and the
 * migration and callback figures.
 */
package app.misc;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.net.UploadDataProvider;

public class JavaRequest {
    public VideoMediaItem logger;
    public long logId;
    public ResponseDetails responseInfo;
    public final Map requestHeaders = new TreeMap(String.CASE_INSENSITIVE_ORDER);
    public final AtomicInteger state = new AtomicInteger();
    public boolean migrationAttempted;
    public boolean migrationSucceeded;
    public CallbackCounter callbackCounter;
    public Object streamMetric;
    /** The engine that made the request, the URL now requested and the URLs followed so far. */
    public JavaEngine engine;
    public String currentUrl;
    public final List urlChain = new ArrayList();
    /** The connection of the current URL, the network it is bound to (-1 for none) and the method. */
    public HttpURLConnection connection;
    public long networkHandle = -1L;
    public String method;
    public String userAgent;
    /** The body's provider, the executors of the upload and of the request, and the upload under way. */
    public UploadDataProvider uploadProvider;
    public Executor uploadExecutor;
    public Executor executor;
    public UploadStream uploadStream;
    /** The request's finer status code. */
    public int additionalStatus;

    /** Runs step on the request's executor; name tells which step it is. */
    public void executeChecked(Runnable step, String name) {
        executor.execute(step);
    }
}
