/*
 * Failure case of SearchOutcome, built by the default branch of PathLookupJob when the search call
 * throws hb.o_2; two instances are equal when their exceptions are equal.
 */
package app.drive.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FailureException extends SearchOutcome {
    public final hb.o_2 exception;

    public FailureException(hb.o_2 exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailureException)) return false;

        FailureException that = (FailureException) other;

        if (!Intrinsics.areEqual(exception, that.exception)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        // Uses the same text as the other failure wrappers, so the printed form does not show
        // which outcome type it came from.
        return "Failure(exception=" + exception + ")";
    }
}
