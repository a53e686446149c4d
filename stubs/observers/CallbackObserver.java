/*
 * Stand-in for RxJava's lambda observer under the name these callers use: it is
 * app.reactive.observers.CaptureSession (onNext or onSuccess, onError and onComplete handed on to
 * LambdaObserver; also the subscription's Disposable).
 */
package observers;

public class CallbackObserver extends app.reactive.observers.CaptureSession {
    public CallbackObserver(Object onNext, Object onError, Object onComplete) {
        super(onNext, onError, onComplete);
    }
}
