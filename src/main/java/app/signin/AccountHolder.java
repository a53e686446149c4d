/*
 * Holds the account client whose API connection is closed when the user signs out.
 */
package app.signin;

import app.connection.AccountClient;

public class AccountHolder {
    public final AccountClient accountClient;

    public AccountHolder(AccountClient accountClient) {
        this.accountClient = accountClient;
    }
}
