/*
 * Stand-in for Shizuku's IRemoteProcess binder interface (moe.shizuku.server.IRemoteProcess)
 * under its short name c_2 (Shizuku is not served): a remote process as a binder interface. The
 * callers only keep it, so no call of it is here.
 */
package b20;

import android.os.IInterface;

public interface c_2 extends IInterface {
}
