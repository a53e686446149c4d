// Stands in for RxJava's Disposable under the name the callers use; it is the real Disposable type.
package rxdisposables;

public interface Disposable extends io.reactivex.disposables.Disposable {}
