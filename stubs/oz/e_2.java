/*
 * Stand-in for RxJava's Schedulers under its short name: b is the computation scheduler and c the
 * I/O scheduler, the real ones under the short-named Scheduler type wy.f_2.
 */
package oz;

import io.reactivex.schedulers.Schedulers;

public final class e_2 {
    public static final wy.f_2 b = new wy.f_2(Schedulers.computation());
    public static final wy.f_2 c = new wy.f_2(Schedulers.io());

    private e_2() {
    }
}
