/*
 * Stands in for the Dropbox SDK's auth session state (internal to its AuthActivity): the state
 * string of the last authorisation request the activity started.
 */
package authstate;

public final class AuthState {
    public static final AuthState INSTANCE = new AuthState();

    public String lastState;

    private AuthState() {
    }
}
