/*
 * Stand-in for Shizuku's IRemoteProcess.Stub.Proxy under its short name a_2 (Shizuku is not
 * served): the remote process seen through another process's binder a; the callers set a and keep
 * it as the c_2 interface.
 */
package b20;

import android.os.IBinder;

public class a_2 implements c_2 {
    public IBinder a;

    @Override
    public IBinder asBinder() {
        return a;
    }
}
