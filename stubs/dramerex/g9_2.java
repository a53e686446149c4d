// Stands in for Play services' base binder stub (obfuscated in the library) under its short name, as the callback stubs and
// the Shizuku connection extend it: a Binder that is its own IInterface, attached under its descriptor when one is given.
// Calls of the interface's own codes are checked against the descriptor and handed to the subclass: q(code, data, reply)
// in the form kind 6 uses, I2(data, code) in the form kind 9 uses; other codes go to Binder.
package dramerex;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class g9_2 extends Binder implements IInterface {
    public final int kind;

    protected g9_2(int kind) {
        this.kind = kind;
    }

    protected g9_2(String descriptor, int kind) {
        this.kind = kind;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Handles a call of the interface; false when the code is not one of its calls. */
    public boolean q(int code, Parcel data, Parcel reply) {
        return false;
    }

    /** Handles a call of the interface (the form kind 9 uses). */
    public boolean I2(Parcel data, int code) {
        return false;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = getInterfaceDescriptor();
        if (descriptor == null || code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        boolean handled = this.kind == 9 ? I2(data, code) : q(code, data, reply);
        if (!handled) {
            return super.onTransact(code, data, reply, flags);
        }
        if (reply != null && (flags & FLAG_ONEWAY) == 0) {
            reply.writeNoException();
        }
        return true;
    }
}
