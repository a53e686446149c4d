/*
 * Stands in for media3's playback error info (MediaMetricsListener.ErrorInfo) under the name the
 * player's error mapping uses: the metrics error code and its sub-code. The first argument only marks
 * the constructor; kind is kept as given.
 */
package errors;

public final class ErrorInfo {
    public final int errorCode;
    public final int subErrorCode;
    public final int kind;

    public ErrorInfo(byte marker, int errorCode, int subErrorCode, int kind) {
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
        this.kind = kind;
    }
}
