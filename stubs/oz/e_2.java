/*
 * Stand-in for RxJava's Schedulers under its short name: a is the single-thread scheduler, b the
 * computation scheduler and c the I/O scheduler (the library's SINGLE, COMPUTATION, IO in their
 * declaration order), the real ones under the short-named Scheduler type wy.f_2.
 */
package oz;

import io.reactivex.schedulers.Schedulers;

public final class e_2 {
    public static final wy.f_2 a = new wy.f_2(Schedulers.single());
    public static final wy.f_2 b = new wy.f_2(Schedulers.computation());
    public static final wy.f_2 c = new wy.f_2(Schedulers.io());

    private e_2() {
    }
}
