/*
 * Stands in for Cronet's Java URL request as its read step sees it: the response channel, the
 * callback dispatcher, the count of reads, the request state (5 reading, 7 succeeded) and the
 * response. runTask runs a request step on the request's executor; a failing step is logged.
 */
package app.misc;

import android.util.Log;

import java.net.HttpURLConnection;
import java.nio.channels.ReadableByteChannel;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.net.UrlResponseInfo;

public class RequestTask {
    public ReadableByteChannel responseChannel;
    public CallbackDispatcher dispatcher;
    public int readCount;
    public final AtomicInteger state = new AtomicInteger();
    public UrlResponseInfo responseInfo;
    public HttpURLConnection connection;
    public Executor executor;

    public void runTask(Runnable step, String name) {
        this.executor.execute(() -> {
            try {
                step.run();
            } catch (Exception e) {
                Log.e("RequestTask", "Exception in request step " + name, e);
            }
        });
    }
}
