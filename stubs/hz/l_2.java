/*
 * Stand-in for RxJava's ObservableObserveOn under the short name l_2: the source, delivered on the
 * given scheduler (an io.reactivex.Scheduler).
 */
package hz;

import io.reactivex.Scheduler;

public final class l_2 extends wy.b {
    public l_2(Object source, Object scheduler) {
        super(wrap(source).observeOn((Scheduler) scheduler));
    }
}
