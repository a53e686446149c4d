// Stand-in for Play services' GmsClient.createServiceInterface under the name the callers use: turns a service's
// binder into its client interface.
package app.binder;

import android.os.IBinder;

public interface BinderFactory {
    Object bindInterface(IBinder binder);
}
