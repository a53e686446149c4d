/*
 * Sends an install-features request over Binder: the callback stub, the feature request and a null
 * binder are written, in that order, into a parcel from q and sent with transaction code 2 via y.
 */
package app.moduleinstall;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import aj.a_2;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import si.f_2;

public final class ModuleInstallProxy extends a_2
{
    public final void installFeatures(ModuleInstallCallbackStub execute, ApiFeatureRequest finish) throws RemoteException {
        final Parcel parcel = this.q();
        f_2.c(parcel, execute);
        f_2.b(parcel, finish);
        // The null binder still fills the third slot, keeping the parcel layout fixed.
        parcel.writeStrongBinder(null);
        this.y(parcel, 2);
    }

    public ModuleInstallProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
