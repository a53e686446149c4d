/*
 * Holds an ApiException as the failure case of OperationResult. Equality, hash and the
 * "Failure(exception=...)" string all come from that exception.
 */
package app.sync;

import app.result.OperationResult;

import hb.ApiException;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceFailure extends OperationResult {

    public final ApiException exception;

    public TypefaceFailure(ApiException exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypefaceFailure)) {
            return false;
        }
        TypefaceFailure otherResult = (TypefaceFailure) other;
        // Null-safe comparison: two null exceptions count as equal, and otherwise the exception's
        // equals decides.
        if (!Intrinsics.areEqual(exception, otherResult.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException for a null exception, unlike equals.
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(exception=" + exception + ")";
    }
}
