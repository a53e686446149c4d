/*
 * Stands in for Cronet's JavaUrlRequest as its traffic report reads it: the logger and log id,
 * the response, the request headers, the request state (6, 7 and 8 are its done states) and the
 * migration and callback figures.
 */
package app.misc;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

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
}
