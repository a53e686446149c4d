/*
 * Wraps an AccountInfo as the success case of ConflictResolveTask. Equality, hash and string
 * output all follow that single account value.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

import wb.AccountInfo;

public final class AccountSuccess extends ConflictResolveTask {

    public final AccountInfo accountInfo;

    public AccountSuccess(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountSuccess)) {
            return false;
        }
        AccountSuccess otherResult = (AccountSuccess) other;
        // The check is null-safe, so two instances holding null accountInfo compare equal.
        if (!Intrinsics.areEqual(accountInfo, otherResult.accountInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null accountInfo makes this throw, even though equals accepts null.
        return accountInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(accountInfo=" + accountInfo + ")";
    }
}
