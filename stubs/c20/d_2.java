/*
 * Stand-in for Shizuku's server binder interface (moe.shizuku.server.IShizukuService, not served)
 * under its short name, with the one call the app makes on it: the uid the server runs as.
 */
package c20;

import android.os.IInterface;
import android.os.RemoteException;

public interface d_2 extends IInterface {
    int getUid() throws RemoteException;
}
