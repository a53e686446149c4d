// Stand-in for WorkManager multiprocess's RemoteDispatcher under its short name: a(binderInterface, callback)
// makes one call on a remote worker, which reports back through the callback.
package y7;

import android.os.RemoteException;

public interface j_2 {
    void a(Object binderInterface, l_2 callback) throws RemoteException;
}
