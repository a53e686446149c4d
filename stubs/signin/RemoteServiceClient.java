/*
 * Stand-in for Play services' BaseGmsClient as its callers reach it, under another name they use:
 * a connected client gives its remote service interface (getService).
 */
package signin;

import android.os.DeadObjectException;

public interface RemoteServiceClient {
    Object getService() throws DeadObjectException;
}
