// Stands in for RxAndroid's AndroidSchedulers under the short name the Kotlin remote-file actions use: OooO0OO() is the main
// thread scheduler.
package oO0oOo00;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class OooO00o_2 {
    private OooO00o_2() {
    }

    public static Scheduler OooO0OO() {
        return AndroidSchedulers.mainThread();
    }
}
