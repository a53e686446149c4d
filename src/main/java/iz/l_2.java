/*
 * Stand-in for RxJava's ObservableObserveOn under the short name l_2 (hz.l_2 in the other renaming):
 * the source, delivered on the given scheduler (an io.reactivex.Scheduler). Pending until xy.b
 * exists (see j_2).
 */
package iz;

import io.reactivex.Scheduler;

public final class l_2 extends xy.b {
    public l_2(Object source, Object scheduler) {
        super(wrap(source).observeOn((Scheduler) scheduler));
    }
}
