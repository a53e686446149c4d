/*
 * Stand-in for a Play services binder proxy under the name the tasks3 holder uses: a
 * core.BinderProxy over the service's binder (the interface descriptor and transaction code are
 * given by whoever connects it), used to send one-way parcels.
 */
package remote;

import android.os.IBinder;

public class RemoteService extends core.BinderProxy {
    public RemoteService(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }
}
