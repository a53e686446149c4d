// Stands in for RxJava's Schedulers under the short name the Kotlin remote-file actions use: OooO0Oo() is the io scheduler.
package oO0ooO;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class OooO0O0_2 {
    private OooO0O0_2() {
    }

    public static Scheduler OooO0Oo() {
        return Schedulers.io();
    }
}
