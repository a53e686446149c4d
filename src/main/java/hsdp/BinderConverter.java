/*
 * Turns a service's binder into an interface object.
 */
package hsdp;

import android.os.IBinder;

public interface BinderConverter {
    Object bindInterface(IBinder iBinder);
}
