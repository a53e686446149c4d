/*
 * Stand-in for RxJava's DisposableHelper under the short name a_2: a disposes the given subscription
 * (an io.reactivex Disposable) unless it is disposed already.
 */
package cz;

import io.reactivex.disposables.Disposable;

public final class a_2 {
    private a_2() {
    }

    /** True when this call disposed it, false when it was disposed already. */
    public static boolean a(Disposable disposable) {
        if (disposable == null || disposable.isDisposed()) {
            return false;
        }
        disposable.dispose();
        return true;
    }
}
