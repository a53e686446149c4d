// Stand-in for the mobile ads SDK's loaded ad as the load flow reads it (not served) under the name the callers use:
// its config (tracingDisabled), its trace metadata, the request it was loaded for, and the response info set on it.
package dramerex;

import response.ResponseInfo;

public class LoadedAd {
    private final Config config = new Config();
    private final TraceMetaSet traceMetaSet = new TraceMetaSet();
    private final Object request;
    private ResponseInfo responseInfo;

    public LoadedAd(Object request) {
        this.request = request;
    }

    public Config config() {
        return config;
    }

    public TraceMetaSet traceMetaSet() {
        return traceMetaSet;
    }

    public Object request() {
        return request;
    }

    public void setResponseInfo(ResponseInfo info) {
        this.responseInfo = info;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /** The ad's config: whether tracing is off. */
    public static final class Config {
        public boolean tracingDisabled;
    }
}
