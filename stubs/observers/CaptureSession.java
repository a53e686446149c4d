/*
 * Stand-in for RxJava's LambdaObserver under the name these callers use: it is
 * app.reactive.observers.CaptureSession (onNext, onError, onComplete handed on to LambdaObserver;
 * also the subscription's Disposable).
 */
package observers;

public class CaptureSession extends app.reactive.observers.CaptureSession {
    public CaptureSession(Object onNext, Object onError, Object onComplete) {
        super(onNext, onError, onComplete);
    }
}
