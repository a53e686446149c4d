// Stands in for RxJava's DisposableHelper.dispose under the name the callers use: disposes a subscription held as an atomic reference
// (a lambda observer) through the real helper, or any other Disposable directly.
package disposal;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class Disposals {
    private Disposals() {
    }

    @SuppressWarnings("unchecked")
    public static boolean dispose(Object subscription) {
        if (subscription instanceof AtomicReference) {
            return DisposableHelper.dispose((AtomicReference<Disposable>) subscription);
        }
        if (subscription instanceof Disposable) {
            ((Disposable) subscription).dispose();
            return true;
        }
        return false;
    }
}
