/*
 * Immutable success case of CallResult, holding the tb.n0_2 response produced by RemoteCallJob;
 * equality and hashing follow that response.
 */
package app.drive.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends CallResult {
    public final tb.n0_2 result;

    public SuccessResult(tb.n0_2 result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessResult)) return false;

        SuccessResult that = (SuccessResult) other;

        // Intrinsics.areEqual treats two null values as equal and otherwise calls equals on this
        // side's value.
        if (!Intrinsics.areEqual(result, that.result)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return result.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(result=" + result + ")";
    }
}
