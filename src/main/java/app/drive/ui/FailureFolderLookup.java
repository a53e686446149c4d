/*
 * The failed outcome of a Dropbox call, holding the error it threw.
 */
package app.drive.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FailureFolderLookup extends FolderLookupOutcome {
    public final hb.o_2 exception;

    public FailureFolderLookup(hb.o_2 exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailureFolderLookup)) return false;
        FailureFolderLookup that = (FailureFolderLookup) other;
        return Intrinsics.areEqual(exception, that.exception);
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
