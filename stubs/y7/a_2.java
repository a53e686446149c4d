// Stand-in for WorkManager multiprocess's IListenableWorkerImpl.Stub.Proxy under its short name: the remote
// worker's binder (a), through which the calls are transacted.
package y7;

import android.os.IBinder;

public class a_2 implements c_2 {
    public final IBinder a;

    public a_2(IBinder remote) {
        this.a = remote;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }
}
