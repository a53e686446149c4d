/*
 * Success case of UsageOutcome, carrying the same wb.h_2 type that DropboxAboutDialog reads for
 * its storage text; equality, hash and text all follow that value.
 */
package app.drive.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessUsage extends UsageOutcome {
    public final wb.h_2 usage;

    public SuccessUsage(wb.h_2 usage) {
        this.usage = usage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessUsage)) return false;

        SuccessUsage that = (SuccessUsage) other;

        // The comparison is null-aware, so two wrappers with null usage are equal.
        if (!Intrinsics.areEqual(usage, that.usage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return usage.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(usage=" + usage + ")";
    }
}
