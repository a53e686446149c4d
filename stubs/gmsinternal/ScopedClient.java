/*
 * Stand-in for Play services' GmsClient under the name the callers use: a client that may need
 * sign-in (requiresSignIn) and the scopes it asks for.
 */
package gmsinternal;

import java.util.Set;

public abstract class ScopedClient {
    public Set scopes;

    public abstract boolean requiresSignIn();
}
