// Stand-in for Play services' RemoteCall (the call an API client runs against its bound service)
// under the name the callers use: accept(client, completionSource) makes the call on the
// connected client and completes the task source with its result.
package playapi;

import android.os.RemoteException;

public interface RemoteInvocation {
    void accept(Object client, Object completionSource) throws RemoteException;
}
