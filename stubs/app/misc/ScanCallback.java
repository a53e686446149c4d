/*
 * Stands in for Cronet's CronetTrafficInfo: the traffic figures of one finished request, handed
 * to the Cronet logger.
 */
package app.misc;

import java.time.Duration;

public final class ScanCallback {
    public final long requestHeaderSize;
    public final long requestBodySize;
    public final long responseHeaderSize;
    public final long responseBodySize;
    public final int statusCode;
    public final Duration latency;
    public final String protocol;
    public final int terminalState;
    public final boolean migrationAttempted;
    public final boolean migrationSucceeded;
    public final int callbackCount;
    public final Object streamMetric;
    public final int uid;
    public final String cronetVersion;

    public ScanCallback(long requestHeaderSize, long requestBodySize, long responseHeaderSize, long responseBodySize,
            int statusCode, Duration latency, String protocol, int terminalState, boolean migrationAttempted,
            boolean migrationSucceeded, int callbackCount, Object streamMetric, int uid, String cronetVersion) {
        this.requestHeaderSize = requestHeaderSize;
        this.requestBodySize = requestBodySize;
        this.responseHeaderSize = responseHeaderSize;
        this.responseBodySize = responseBodySize;
        this.statusCode = statusCode;
        this.latency = latency;
        this.protocol = protocol;
        this.terminalState = terminalState;
        this.migrationAttempted = migrationAttempted;
        this.migrationSucceeded = migrationSucceeded;
        this.callbackCount = callbackCount;
        this.streamMetric = streamMetric;
        this.uid = uid;
        this.cronetVersion = cronetVersion;
    }
}
