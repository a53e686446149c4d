/*
 * Stand-in for RxJava's Disposable under its short name: it is the real Disposable, with b() as
 * isDisposed().
 */
package zy;

import io.reactivex.disposables.Disposable;

public interface a_2 extends Disposable {
    default boolean b() {
        return isDisposed();
    }
}
