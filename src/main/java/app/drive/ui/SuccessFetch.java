/*
 * Success case of FileListResult, holding an hb.n_2 result; equals, hashCode and toString all
 * defer to it.
 */
package app.drive.ui;

import kotlin.jvm.internal.Intrinsics;
import app.sync.FileListResult;

public final class SuccessFetch extends FileListResult {
    public final hb.n_2 result;

    public SuccessFetch(hb.n_2 result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessFetch)) return false;

        SuccessFetch that = (SuccessFetch) other;

        // Two SuccessFetch objects are equal when their results are equal, or when both results
        // are null.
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
