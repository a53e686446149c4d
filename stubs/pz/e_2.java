/*
 * Stand-in for RxJava's Schedulers under its short name, with its static scheduler fields in the
 * library's order: b the computation scheduler, c the io scheduler; both the served ones.
 */
package pz;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class e_2 {
    public static final Scheduler b = Schedulers.computation();
    public static final Scheduler c = Schedulers.io();

    private e_2() {
    }
}
