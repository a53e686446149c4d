// Stand-in for RxJava's Schedulers under the name the send screen uses: background is the served
// io scheduler.
package app.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class TaskSchedulers {
    public static final Scheduler background = Schedulers.io();

    private TaskSchedulers() {
    }
}
