/*
 * Failure case of FileMetadataResult holding the thrown hb.o_2; instances compare and hash by that
 * exception.
 */
package app.drive.ui;

import kotlin.jvm.internal.Intrinsics;
import outcome.FileMetadataResult;

public final class FailureFault extends FileMetadataResult {
    public final hb.o_2 exception;
    /** The same exception under the upload task's name. */
    public final hb.o_2 error;

    public FailureFault(hb.o_2 exception) {
        this.exception = exception;
        this.error = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailureFault)) return false;

        FailureFault that = (FailureFault) other;

        if (!Intrinsics.areEqual(exception, that.exception)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        // Printed as "Failure(exception=...)", the same text as the other failure wrappers, so the
        // subtype is not shown.
        return "Failure(exception=" + exception + ")";
    }
}
