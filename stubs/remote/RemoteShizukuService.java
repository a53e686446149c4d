/*
 * Stand-in for Shizuku's IShizukuService binder interface (Shizuku is not served) under the name
 * the callers use: getUid gives the uid the Shizuku server runs as.
 */
package remote;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteShizukuService extends IInterface {
    int getUid() throws RemoteException;
}
