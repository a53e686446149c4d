/*
 * Stand-in for a Play services service proxy (a binder proxy of the base client) under the name
 * the callers use: the remote binder with its interface descriptor; newParcel starts a parcel and
 * sendParcel sends it one-way, as binder.BinderProxy does.
 */
package gmsservice;

import android.os.IBinder;

import binder.BinderProxy;

public class ServiceProxy extends BinderProxy {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
