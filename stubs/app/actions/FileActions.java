// Stand-in for an RxJava scheduler holder under the name the callers use: the real I/O scheduler.
package app.actions;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class FileActions {
    public static final Scheduler scheduler = Schedulers.io();

    private FileActions() {
    }
}
