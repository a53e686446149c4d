/*
 * The successful outcome of a Dropbox call, holding its reply.
 */
package app.drive.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessFolderLookup extends FolderLookupOutcome {
    public final tb.j_2 result;

    public SuccessFolderLookup(tb.j_2 result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessFolderLookup)) return false;
        SuccessFolderLookup that = (SuccessFolderLookup) other;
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
