// Stands in for Cronet's traffic record (org.chromium.net.impl.CronetLogger.CronetTrafficInfo, not served): sizes, status, duration, protocol, finish reason, flags, read count, tag, uid and Cronet version of one request.
package app.dispatch3;

import java.time.Duration;

/**
 * Only stores the values passed in, as public final fields, with no checks; CronetTrafficInfo
 * gives them through getters instead.
 */
public class FileInfo {
    public final long requestHeaderSizeInBytes;
    public final long requestBodySizeInBytes;
    public final long responseHeaderSizeInBytes;
    public final long responseBodySizeInBytes;
    public final int responseStatusCode;
    public final Duration headersLatency;
    public final String negotiatedProtocol;
    public final int finishReason;
    public final boolean wasConnectionMigrationAttempted;
    public final boolean didConnectionMigrationSucceed;
    public final int readCount;
    public final int trafficTag;
    public final int uid;
    public final String cronetVersion;

    public FileInfo(long requestHeaderSizeInBytes, long requestBodySizeInBytes, long responseHeaderSizeInBytes, long responseBodySizeInBytes,
                    int responseStatusCode, Duration headersLatency, String negotiatedProtocol, int finishReason,
                    boolean wasConnectionMigrationAttempted, boolean didConnectionMigrationSucceed, int readCount, int trafficTag, int uid, String cronetVersion) {
        this.requestHeaderSizeInBytes = requestHeaderSizeInBytes;
        this.requestBodySizeInBytes = requestBodySizeInBytes;
        this.responseHeaderSizeInBytes = responseHeaderSizeInBytes;
        this.responseBodySizeInBytes = responseBodySizeInBytes;
        this.responseStatusCode = responseStatusCode;
        this.headersLatency = headersLatency;
        this.negotiatedProtocol = negotiatedProtocol;
        this.finishReason = finishReason;
        this.wasConnectionMigrationAttempted = wasConnectionMigrationAttempted;
        this.didConnectionMigrationSucceed = didConnectionMigrationSucceed;
        this.readCount = readCount;
        this.trafficTag = trafficTag;
        this.uid = uid;
        this.cronetVersion = cronetVersion;
    }
}
