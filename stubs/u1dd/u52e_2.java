/*
 * Stand-in for RxJava's Schedulers (served) under its short name u52e_2: ԫ is the io scheduler, Ԫ the
 * computation scheduler.
 */
package u1dd;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class u52e_2 {
    private u52e_2() {
    }

    public static Scheduler ԫ() {
        return Schedulers.io();
    }

    public static Scheduler Ԫ() {
        return Schedulers.computation();
    }
}
