// Stand-in for Play services' base binder proxy as the IHsdpService proxy uses it (not served): obtainData() starts a
// parcel with the interface token, transact() sends it one-way with the given code; both hand on to aj.a_2.
package hsdpservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class AuthService extends aj.a_2 implements HsdpService {
    public AuthService(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor, unused);
    }

    public Parcel obtainData() {
        return q();
    }

    public void transact(Parcel data, int code) throws RemoteException {
        y(data, code);
    }
}
