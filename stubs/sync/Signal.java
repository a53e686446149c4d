// Stand-in for media3's ConditionVariable under the name the callers use: it is the real one, so open() releases
// the threads that block on it.
package sync;

import androidx.media3.common.util.ConditionVariable;

public class Signal extends ConditionVariable {
    public Signal() {
        super();
    }
}
