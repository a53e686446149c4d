/*
 * Stand-in for datatransport's LogEventDropped.Reason under the name the callers use: why events
 * of a log source were dropped; code is the real reason's number.
 */
package paging;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class DropReason {
    public final LogEventDropped.Reason reason;
    public final int code;

    public DropReason(LogEventDropped.Reason reason) {
        this.reason = reason;
        this.code = reason.getNumber();
    }
}
