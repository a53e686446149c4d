/*
 * Observer of the photo bucket list's row clicks, several uses told apart by kind; kind 1 (the
 * only one the callers build) sends the clicked bucket through the shared dispatcher on each click,
 * as the audio bucket list's click listener does.
 */
package dz;

import app.filechange.ActionDispatcher;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class BucketClickObserver implements Observer<Object> {
    public final int a;
    public final Object b;

    public BucketClickObserver(int kind, Object item) {
        this.a = kind;
        this.b = item;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object click) {
        ActionDispatcher.getInstance().sendResult(this.b);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
