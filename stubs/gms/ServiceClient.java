/*
 * Stand-in for Play services' BaseGmsClient as its callers reach it, under the name they use: a
 * connected client gives its remote service interface (getService).
 */
package gms;

import android.os.DeadObjectException;

public interface ServiceClient {
    Object getService() throws DeadObjectException;
}
