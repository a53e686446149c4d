// Stand-in for Play services' BaseGmsClient under its short name (the app's copy of the GMS client internals): a
// client of a Play services service; getRemoteService binds it with the signed-in account's accessor and scopes,
// disconnect() drops the connection. The copy's clients implement both.
package wh;

import java.util.Set;

public abstract class e_2 {
    public abstract void getRemoteService(h_2 accountAccessor, Set scopes);

    public abstract void disconnect();
}
