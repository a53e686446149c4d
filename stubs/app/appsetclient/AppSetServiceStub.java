// Stand-in for Play services' binder proxy of the app set service under the name the callers use:
// the remote binder that requests are transacted on.
package app.appsetclient;

import android.os.IBinder;

import app.binder.ServiceProxy;

public class AppSetServiceStub extends ServiceProxy {
    public AppSetServiceStub(IBinder remote) {
        super(remote, "com.google.android.gms.appset.internal.IAppSetService");
    }
}
