// Stand-in for AutoDispose's LifecycleEndedException under the name the lifecycle scope mapping uses: thrown when a
// lifecycle has no matching end event left (after ON_STOP/ON_DESTROY); it is the served exception.
package scope;

import com.uber.autodispose.lifecycle.LifecycleEndedException;

public class LifecycleFinishedException extends LifecycleEndedException {
    public LifecycleFinishedException(String message) {
        super(message);
    }
}
