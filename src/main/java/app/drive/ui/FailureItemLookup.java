/*
 * The failed outcome of a Dropbox call, holding the error it threw.
 */
package app.drive.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FailureItemLookup extends ItemLookupOutcome {
    public final hb.o_2 exception;

    public FailureItemLookup(hb.o_2 exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailureItemLookup)) return false;
        FailureItemLookup that = (FailureItemLookup) other;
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
