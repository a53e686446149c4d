/*
 * Wraps a UsageInfo as the success case of UsageResult. Two instances are equal when their usage
 * values are equal.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

import wb.UsageInfo;

public final class UsageSuccess extends UsageResult {

    public final UsageInfo usage;

    public UsageSuccess(UsageInfo usage) {
        this.usage = usage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UsageSuccess)) {
            return false;
        }
        UsageSuccess otherUsage = (UsageSuccess) other;
        // Null-safe comparison that delegates to UsageInfo's equals.
        if (!Intrinsics.areEqual(usage, otherUsage.usage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null usage makes hashCode throw instead of returning.
        return usage.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(usage=" + usage + ")";
    }
}
