// Stand-in for the performance monitoring SDK's app start state (not served): one shared instance that records
// whether the first frame has been drawn.
package hardware;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FirstFrameState {
    private static final FirstFrameState INSTANCE = new FirstFrameState();

    public final AtomicBoolean firstFrameDrawn = new AtomicBoolean(false);

    public static FirstFrameState getInstance() {
        return INSTANCE;
    }
}
