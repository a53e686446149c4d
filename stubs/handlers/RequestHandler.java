// Stand-in for datatransport's BackendRegistry under the name the scheduler (tasks.TaskDispatcher) holds it by: the
// transport backend registered under a name. It is the real BackendRegistry type.
package handlers;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

public interface RequestHandler extends BackendRegistry {
}
