/*
 * Wraps a FileOpResult as the success case of FileResult. ResolveFileCoroutine returns one when
 * its k or u call returns a non-null value.
 */
package app.sync;

import app.paging2.FileOpResult;

import kotlin.jvm.internal.Intrinsics;

public final class FileSuccessResult extends FileResult {

    public final FileOpResult result;

    public FileSuccessResult(FileOpResult result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileSuccessResult)) {
            return false;
        }
        FileSuccessResult otherResult = (FileSuccessResult) other;
        // The comparison is null-safe and defers to FileOpResult's equals.
        if (!Intrinsics.areEqual(result, otherResult.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if result is null.
        return result.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(result=" + result + ")";
    }
}
