// Stands in for RxJava's DisposableHelper.dispose under the name the callers use: disposes the given subscription (an io.reactivex Disposable).
package app.disposables;

import io.reactivex.disposables.Disposable;

public final class DisposableHelper {
    private DisposableHelper() {
    }

    /** True when this call disposed it, false when it was disposed already. */
    public static boolean dispose(Disposable disposable) {
        if (disposable == null || disposable.isDisposed()) {
            return false;
        }
        disposable.dispose();
        return true;
    }
}
