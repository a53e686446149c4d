// Stand-in for RxAndroid's main-thread HandlerScheduler under its short name: a wy.f_2 over the real
// AndroidSchedulers.mainThread(); yy.b.a() gives the one instance.
package yy;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class e_2 extends wy.f_2 {
    static final e_2 MAIN = new e_2();

    private e_2() {
        super(AndroidSchedulers.mainThread());
    }
}
