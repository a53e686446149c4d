// Stand-in for Cronet's RequestFinishedInfo.Listener under the name the callers use: it is the served listener, told
// each finished request on its executor.
package httpengine;

import org.chromium.net.RequestFinishedInfo;

import java.util.concurrent.Executor;

public abstract class CompletionListener extends RequestFinishedInfo.Listener {
    public CompletionListener(Executor executor) {
        super(executor);
    }
}
