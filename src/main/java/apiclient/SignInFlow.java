/*
 * Play services' sign-in coordinator under the name the connection jobs use, as a plain stand-in
 * (sign-in is not run here): the setup whose callbacks hear the outcome, the sign-in client and
 * the scopes asked for.
 */
package apiclient;

import java.util.Set;

import signin.ClientSetup;

public class SignInFlow {
    public final ClientSetup callbacks;
    public final Object signInClient;
    public final Set scopes;

    public SignInFlow(ClientSetup callbacks, Object signInClient, Set scopes) {
        this.callbacks = callbacks;
        this.signInClient = signInClient;
        this.scopes = scopes;
    }
}
