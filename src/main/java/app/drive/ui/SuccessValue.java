/*
 * Success case of SearchOutcome, wrapping the tb.w0_2 response from the default branch of
 * PathLookupJob; equals, hashCode and toString all defer to that response.
 */
package app.drive.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessValue extends SearchOutcome {
    public final tb.w0_2 result;

    public SuccessValue(tb.w0_2 result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessValue)) return false;

        SuccessValue that = (SuccessValue) other;

        if (!Intrinsics.areEqual(result, that.result)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the response's own hash, so equal wrappers hash alike.
        return result.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(result=" + result + ")";
    }
}
