// Stand-in for the Play core HSDP service proxy under its short name d_2 (the hsdp SDK is not
// served): L2() starts a parcel with the interface token, N2() sends it one-way with the given code.
package nl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class d_2 implements f_2 {
    public final IBinder a;
    public final String b;

    public d_2(IBinder remote, String descriptor) {
        this.a = remote;
        this.b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.a;
    }

    /** A new parcel with this proxy's interface token written. */
    public final Parcel L2() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.b);
        return data;
    }

    /** Sends data one-way under code and recycles it. */
    public final void N2(Parcel data, int code) throws RemoteException {
        try {
            this.a.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
