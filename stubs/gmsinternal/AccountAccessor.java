/*
 * Stand-in for Play services' IAccountAccessor proxy under the name the callers use: the remote
 * account accessor reached through a binder with the given interface descriptor.
 */
package gmsinternal;

import android.os.IBinder;

public final class AccountAccessor implements AccountAccessorInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public AccountAccessor(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
