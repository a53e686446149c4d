// Stand-in for the Dropbox auth activity's pending-auth holder under the name the callers use: the state
// (nonce) of the authorization that was started, checked when the result comes back.
package app.auth;

public final class AuthSession {
    public static final AuthSession INSTANCE = new AuthSession();

    public String state;

    private AuthSession() {
    }
}
