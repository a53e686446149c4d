// Stand-in for Play services' Api.Client as the connection manager reaches it, under the name the
// callers use: whether the client needs a signed-in account, and disconnecting with a reason.
package api;

public interface ApiClient {
    boolean requiresSignIn();

    void disconnect(String reason);
}
