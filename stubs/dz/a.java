/*
 * Stands in for RxJava's DisposableHelper under its short name: a(d) disposes a subscription that is
 * not disposed yet, and says whether it did.
 */
package dz;

import io.reactivex.disposables.Disposable;

public final class a {
    private a() {
    }

    public static boolean a(Disposable d) {
        if (d == null || d.isDisposed()) {
            return false;
        }
        d.dispose();
        return true;
    }
}
