// Stands in for Cronet's URL request (org.chromium.net.impl.CronetUrlRequest, not served) as its traffic report reads it: logger, request id, response, request headers, state, read counter, migration flags and traffic tag.
package app.dispatch3;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class TrafficRecorder {
    public StateValue trafficLogger;
    public long requestId;
    public ResponseInfo responseInfo;
    public Map<String, String> requestHeaders;
    public final AtomicInteger state = new AtomicInteger();
    public CounterHolder callCounter;
    public boolean primaryFlag;
    public boolean secondaryFlag;
    public int trafficTag;
}
