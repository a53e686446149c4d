/*
 * Stand-in for androidx.pdf's password text watcher owner (pdf is not served) under the name the
 * callers use: client is the password dialog whose error the typing clears.
 */
package pdfdialog;

public class PasswordPrompt {
    public final TransferClient client;

    public PasswordPrompt(TransferClient client) {
        this.client = client;
    }
}
