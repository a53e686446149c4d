/*
 * Stand-in for RxJava's SingleObserver under the name the FTP listing uses: told of the
 * subscription, then of the one value or the error.
 */
package rx;

public interface SingleObserver {
    void onSubscribe(disposables.Disposable disposable);

    void onSuccess(Object value);

    void onError(Throwable error);
}
