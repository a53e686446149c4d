package app.sync;

import hb.ApiException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Failure case of FileResult wrapping one ApiException. Equality and hash follow the wrapped
 * exception only.
 */
public final class FileOperationFailure extends FileResult {

    public final ApiException exception;

    public FileOperationFailure(ApiException exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileOperationFailure)) {
            return false;
        }
        FileOperationFailure otherResult = (FileOperationFailure) other;
        return Intrinsics.areEqual(exception, otherResult.exception);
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
