// Stand-in for Play services location's fused location client under its short name, as a plain stand-in (no Play services
// connection is made here, so no listener is ever registered with the service): c unregisters the listener of the given
// key and completes the task with true.
package vi;

import android.os.RemoteException;

public class i {
    public void c(uh.i listenerKey, boolean removeAll, kj.j_2 task) throws RemoteException {
        task.d(Boolean.TRUE);
    }
}
