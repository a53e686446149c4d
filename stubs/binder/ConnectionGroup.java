// Stand-in for Play services' GmsClientSupervisor connection record under the name the callers use:
// the service connections (connections) bound to one component (componentName), all told when
// the service connects.
package binder;

import android.content.ComponentName;
import android.content.ServiceConnection;

import java.util.HashSet;

public class ConnectionGroup {
    public final Object connections = new HashSet<ServiceConnection>();
    public ComponentName componentName;
}
