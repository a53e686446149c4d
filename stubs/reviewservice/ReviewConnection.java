/*
 * Stand-in for Play Core's review service connection manager (internal to the library): the
 * handler of its own thread, on which the review requests are run (handler()). Binding to the
 * Play Store's review service is not done here; the requests posted run as they are.
 */
package reviewservice;

import android.os.Handler;
import android.os.HandlerThread;

public final class ReviewConnection {
    private Handler handler;

    public synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("ReviewService");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
