/*
 * Stands in for RxJava's LambdaObserver under the name the editor uses: onNext, onError and
 * onComplete (io.reactivex.functions Consumer, Consumer, Action) get the stream's events.
 */
package app.rx;

public class CaptureSession extends app.reactive.observers.CaptureSession {
    public CaptureSession(Object onNext, Object onError, Object onComplete) {
        super(onNext, onError, onComplete);
    }
}
