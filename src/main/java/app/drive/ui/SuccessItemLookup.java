/*
 * The successful outcome of a Dropbox call, holding its reply.
 */
package app.drive.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessItemLookup extends ItemLookupOutcome {
    public final tb.c0_2 result;

    public SuccessItemLookup(tb.c0_2 result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessItemLookup)) return false;
        SuccessItemLookup that = (SuccessItemLookup) other;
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
