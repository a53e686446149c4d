/*
 * Stand-in for Play services' BaseGmsClient as tasks3.TaggedHolder reaches it, under the name the
 * callers use: getService gives the connected service (the remote.RemoteService proxy the call is
 * sent through), or fails with DeadObjectException when the client is not connected.
 */
package remote;

import android.os.DeadObjectException;

public interface RemoteClient {
    Object getService() throws DeadObjectException;
}
