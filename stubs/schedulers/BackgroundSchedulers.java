/*
 * Stand-in for RxJava's Schedulers.io() under the name the callers use.
 */
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class BackgroundSchedulers {
    public static final Scheduler IO = Schedulers.io();

    private BackgroundSchedulers() {}
}
