/*
 * Stands in for RxJava's Disposable under its short name: it is the real Disposable, with
 * isDisposed also reachable as b().
 */
package az;

import io.reactivex.disposables.Disposable;

public interface b extends Disposable {
    default boolean b() {
        return isDisposed();
    }
}
