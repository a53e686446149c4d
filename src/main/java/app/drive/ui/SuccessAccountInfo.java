/*
 * Success case of AccountOutcome, wrapping a value of the wb.b type that DropboxAboutDialog uses
 * for the name, email and avatar.
 */
package app.drive.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessAccountInfo extends AccountOutcome {
    public final wb.b accountInfo;

    public SuccessAccountInfo(wb.b accountInfo) {
        this.accountInfo = accountInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessAccountInfo)) return false;

        SuccessAccountInfo that = (SuccessAccountInfo) other;

        // Only accountInfo is compared, so wrappers around equal account values are treated as the
        // same object in hash-based sets and maps.
        if (!Intrinsics.areEqual(accountInfo, that.accountInfo)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return accountInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(accountInfo=" + accountInfo + ")";
    }
}
