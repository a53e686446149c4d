/*
 * Stand-in for RxJava's ObservableSubscribeOn and ObservableThrottleFirstTimed under the short name
 * p_2 (one renamed class for both, told apart by kind): kind 0 subscribes to the source on the
 * scheduler; kind 1 lets the first value of each window through and drops the rest of the window,
 * timed on the scheduler (the clicks of the photo bucket list; the window length is not in the
 * callers, 500 ms is taken).
 */
package hz;

import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

public final class p_2 extends wy.b {
    static final long THROTTLE_WINDOW_MS = 500L;

    public p_2(Object source, Object scheduler, int kind) {
        super(kind == 1
                ? wrap(source).throttleFirst(THROTTLE_WINDOW_MS, TimeUnit.MILLISECONDS, (Scheduler) scheduler)
                : wrap(source).subscribeOn((Scheduler) scheduler));
    }
}
