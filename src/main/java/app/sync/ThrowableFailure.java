/*
 * Holds an ApiException as a CompatUtils subtype. Two instances are equal exactly when their
 * exceptions are equal, and the hash and string use the same field.
 */
package app.sync;

import app.compat.CompatUtils;

import hb.ApiException;

import kotlin.jvm.internal.Intrinsics;

public final class ThrowableFailure extends CompatUtils {

    public final ApiException exception;

    public ThrowableFailure(ApiException exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThrowableFailure)) {
            return false;
        }
        ThrowableFailure otherResult = (ThrowableFailure) other;
        // Intrinsics.areEqual compares null-safely, so neither side needs to be non-null here.
        if (!Intrinsics.areEqual(exception, otherResult.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls the exception's hashCode directly, so a null exception throws here.
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(exception=" + exception + ")";
    }
}
