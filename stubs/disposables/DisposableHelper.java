// Stands in for RxJava's DisposableHelper.dispose under the name the callers use: disposes a subscription held as an atomic reference
// (a lambda observer) through the real helper, or any other Disposable directly.
package disposables;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;


public final class DisposableHelper {
    private DisposableHelper() {
    }

    @SuppressWarnings("unchecked")
    public static boolean dispose(Object subscription) {
        if (subscription instanceof AtomicReference) {
            return io.reactivex.internal.disposables.DisposableHelper.dispose((AtomicReference<Disposable>) subscription);
        }
        if (subscription instanceof Disposable) {
            ((Disposable) subscription).dispose();
            return true;
        }
        return false;
    }
}
