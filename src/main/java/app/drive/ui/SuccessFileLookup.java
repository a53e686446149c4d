/*
 * The successful outcome of a Dropbox call, holding its reply.
 */
package app.drive.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessFileLookup extends FileLookupOutcome {
    public final tb.f_2 result;

    public SuccessFileLookup(tb.f_2 result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessFileLookup)) return false;
        SuccessFileLookup that = (SuccessFileLookup) other;
        return Intrinsics.areEqual(result, that.result);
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
