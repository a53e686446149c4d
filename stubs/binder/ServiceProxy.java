// Stand-in for Play services' base binder proxy under another name the callers use (see ProxyBase).
package binder;

import android.os.IBinder;

public class ServiceProxy extends ProxyBase {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
