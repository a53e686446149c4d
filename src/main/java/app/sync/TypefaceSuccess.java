/*
 * Success variant of OperationResult holding one ApiResult; equality and hashing depend on that
 * result alone.
 */
package app.sync;

import app.result.OperationResult;

import hb.ApiResult;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceSuccess extends OperationResult {

    public final ApiResult result;

    public TypefaceSuccess(ApiResult result) {
        this.result = result;
    }

    /** The same downloader under its short name (hb.n_2), taken as an ApiResult over its result and body. */
    public TypefaceSuccess(hb.n_2 downloader) {
        this(downloader instanceof ApiResult ? (ApiResult) downloader : new ApiResult(downloader.a, downloader.b));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypefaceSuccess)) {
            return false;
        }
        TypefaceSuccess otherResult = (TypefaceSuccess) other;
        // Two instances are equal exactly when their results are equal, and areEqual also counts
        // two null results as equal.
        if (!Intrinsics.areEqual(result, otherResult.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals: equal results give equal hash codes.
        return result.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(result=" + result + ")";
    }
}
