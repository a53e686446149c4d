/*
 * Builds the service interface from the binder of a bound service.
 */
package app.tasks3;

import android.os.IBinder;

public interface InterfaceFactory {
    Object create(IBinder binder);
}
