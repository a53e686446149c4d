/*
 * Failure case of AccountOutcome holding the thrown hb.o_2; it equals another FailureCause only
 * when their exceptions compare equal.
 */
package app.drive.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FailureCause extends AccountOutcome {
    public final hb.o_2 exception;

    public FailureCause(hb.o_2 exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailureCause)) return false;

        FailureCause that = (FailureCause) other;

        if (!Intrinsics.areEqual(exception, that.exception)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the exception's hash, which keeps hashCode consistent with equals.
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(exception=" + exception + ")";
    }
}
