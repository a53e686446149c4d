/*
 * Stand-in for RxJava's Schedulers under the name the callers use: io is the served
 * Schedulers.io().
 */
package pz;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class Workers {
    public static final Scheduler io = Schedulers.io();

    private Workers() {
    }
}
