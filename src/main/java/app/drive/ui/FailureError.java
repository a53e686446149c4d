/*
 * Failure case of FileListResult, wrapping the hb.o_2 that ended a listing call; equality, hash
 * and text come from that exception.
 */
package app.drive.ui;

import kotlin.jvm.internal.Intrinsics;
import app.sync.FileListResult;

public final class FailureError extends FileListResult {
    public final hb.o_2 exception;

    public FailureError(hb.o_2 exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailureError)) return false;

        FailureError that = (FailureError) other;

        if (!Intrinsics.areEqual(exception, that.exception)) return false;
        // Equal only when the other object is also a FailureError, so a FailureFault holding the
        // same exception is not equal.
        return true;
    }

    @Override
    public final int hashCode() {
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(exception=" + exception + ")";
    }
}
