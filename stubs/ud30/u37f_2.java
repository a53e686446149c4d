/*
 * Stand-in for RxAndroid's AndroidSchedulers (served) under its short name u37f_2: ԩ is the main-thread scheduler.
 */
package ud30;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class u37f_2 {
    private u37f_2() {
    }

    public static Scheduler ԩ() {
        return AndroidSchedulers.mainThread();
    }
}
