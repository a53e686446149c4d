/*
 * Subscription of the area selector to rename events: onNext, onError and onComplete
 * (io.reactivex.functions Consumer, Consumer, Action) get the stream's events; disposing it ends
 * the subscription.
 */
package app.session;

public class CaptureSession extends app.reactive.observers.CaptureSession {
    public CaptureSession(Object onNext, Object onError, Object onComplete) {
        super(onNext, onError, onComplete);
    }
}
