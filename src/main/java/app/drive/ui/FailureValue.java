/*
 * Failure case of UsageOutcome holding the thrown hb.o_2; equality follows the exception's equals.
 */
package app.drive.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FailureValue extends UsageOutcome {
    public final hb.o_2 exception;

    public FailureValue(hb.o_2 exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailureValue)) return false;

        FailureValue that = (FailureValue) other;

        if (!Intrinsics.areEqual(exception, that.exception)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        // The printed form matches FailureException and FailureCause, so logs cannot tell these
        // outcome types apart by text alone.
        return "Failure(exception=" + exception + ")";
    }
}
