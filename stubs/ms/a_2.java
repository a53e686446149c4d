/*
 * Stand-in under the short name a_2 for two library objects that the renaming merged: smbj's
 * AuthenticationContext (a user name and password, for an SMB session) and WorkManager's start
 * work request, whose b is the processor the work is started on.
 */
package ms;

public class a_2 {
    public final String user;
    public final char[] password;
    public Object b;

    public a_2(String user, char[] password) {
        this.user = user;
        this.password = password;
    }
}
