// Stand-in for Play services' Api.Client under its short name (the app carries its own copy of the GoogleApi
// internals): the client of one API as the API manager copy sees it: whether it needs a signed-in account, and
// disconnect with a reason.
package th;

public interface c_2 {
    boolean requiresSignIn();

    void disconnect(String reason);
}
