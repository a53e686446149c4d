/*
 * Stand-in for datatransport's LogEventDropped.Reason under the short name c_2: why events were
 * dropped; each constant stands for the real reason (reason), which getNumber hands on to.
 */
package vg;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public enum c_2 {
    REASON_UNKNOWN(LogEventDropped.Reason.REASON_UNKNOWN),
    MESSAGE_TOO_OLD(LogEventDropped.Reason.MESSAGE_TOO_OLD),
    CACHE_FULL(LogEventDropped.Reason.CACHE_FULL),
    PAYLOAD_TOO_BIG(LogEventDropped.Reason.PAYLOAD_TOO_BIG),
    MAX_RETRIES_REACHED(LogEventDropped.Reason.MAX_RETRIES_REACHED),
    INVALID_PAYLOD(LogEventDropped.Reason.INVALID_PAYLOD),
    SERVER_ERROR(LogEventDropped.Reason.SERVER_ERROR);

    public final LogEventDropped.Reason reason;

    c_2(LogEventDropped.Reason reason) {
        this.reason = reason;
    }

    public int getNumber() {
        return reason.getNumber();
    }
}
