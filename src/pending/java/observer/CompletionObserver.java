/*
 * RxJava's MaybeObserver as util.GhostViewApi21 spells it: told when it is subscribed,
 * of the one result, of an error, or that the source completed without a result.
 */
package observer;

import disposable.Disposable;

public interface CompletionObserver {
    void onSubscribed(Disposable d);

    void onResult(Object value);

    void onError(Throwable t);

    void onComplete();
}
