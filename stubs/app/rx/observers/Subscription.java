/*
 * Stands in for RxJava's LambdaObserver under the name the IP search uses: onNext, onError and
 * onComplete (io.reactivex.functions Consumer, Consumer, Action) get the stream's events; it is
 * also the Disposable of the subscription.
 */
package app.rx.observers;

public class Subscription extends app.reactive.observers.CaptureSession {
    public Subscription(Object onNext, Object onError, Object onComplete) {
        super(onNext, onError, onComplete);
    }
}
