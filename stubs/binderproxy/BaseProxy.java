/*
 * Stand-in for Play services' base binder proxy under the name the auth client copy in
 * legacy/l0 uses: binder.ProxyBase (descriptor, transact) with transactAndGetReply, the call that
 * gives the reply; a failed call comes back as IllegalStateException.
 */
package binderproxy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy extends binder.ProxyBase {
    public BaseProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /** Sends data under code and returns the reply, its exception already checked. */
    public final Parcel transactAndGetReply(Parcel data, int code) {
        try {
            return transact(data, code);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
