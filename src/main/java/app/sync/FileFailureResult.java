/*
 * Holds an ApiException as the failure case of SearchResult. ApiCallCoroutine builds one when its
 * search call, in the default mode, throws.
 */
package app.sync;

import hb.ApiException;

import kotlin.jvm.internal.Intrinsics;

public final class FileFailureResult extends SearchResult {

    public final ApiException exception;

    public FileFailureResult(ApiException exception) {
        this.exception = exception;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileFailureResult)) {
            return false;
        }
        FileFailureResult otherResult = (FileFailureResult) other;
        // The check is null-safe: equal when both exceptions are null or when their equals agrees.
        if (!Intrinsics.areEqual(exception, otherResult.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the exception directly, so a null exception throws here.
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(exception=" + exception + ")";
    }
}
