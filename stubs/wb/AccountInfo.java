/*
 * Stand-in for the Dropbox SDK's FullAccount as the about screen reads it (the app carries a renamed copy of the
 * SDK): b the name (d its display name), c the e-mail address, e the profile photo URL, m the account type.
 * Made from the served SDK's FullAccount.
 */
package wb;

import com.dropbox.core.v2.users.FullAccount;
import com.dropbox.core.v2.userscommon.AccountType;

public class AccountInfo {
    public final Name b;
    public final String c;
    public final String e;
    public final AccountType m;

    public AccountInfo(FullAccount account) {
        this.b = new Name(account.getName().getDisplayName());
        this.c = account.getEmail();
        this.e = account.getProfilePhotoUrl();
        this.m = account.getAccountType();
    }

    /** The account's name; d is the display name. */
    public static final class Name {
        public final String d;

        public Name(String displayName) {
            this.d = displayName;
        }
    }
}
