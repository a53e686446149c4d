// Stand-in for DataDroid (not served) under its shortened name: the connection error an operation's execute may throw.
// The same short name also stands for the Dropbox SDK's FullAccount (served): ԫ is its name (whose Ԩ is the
// display name), ԩ the e-mail, Ԭ the profile photo URL and Ԯ the account type, handed on to the real account.
package u447;

import com.dropbox.core.v2.users.FullAccount;
import com.dropbox.core.v2.userscommon.AccountType;
import com.foxykeep.datadroid.exception.ConnectionException;

public class u780_2 extends ConnectionException {
    private FullAccount account;

    public u780_2(String message, int statusCode) {
        super(message, statusCode);
    }

    public u780_2(Throwable cause) {
        super(cause);
    }

    public u780_2(FullAccount account) {
        super((Throwable) null);
        this.account = account;
    }

    public AccountName ԫ() {
        return account.getName() == null ? null : new AccountName(account.getName());
    }

    public String ԩ() {
        return account.getEmail();
    }

    public String Ԭ() {
        return account.getProfilePhotoUrl();
    }

    public AccountType Ԯ() {
        return account.getAccountType();
    }

    public static final class AccountName {
        private final com.dropbox.core.v2.users.Name name;

        AccountName(com.dropbox.core.v2.users.Name name) {
            this.name = name;
        }

        public String Ԩ() {
            return name.getDisplayName();
        }
    }
}
