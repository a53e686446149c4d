/*
 * Stand-in for RxJava's ConsumerSingleObserver under the name these callers use: onSuccess and
 * onError consumers; it is app.reactive.observers.CaptureSession with no completion action.
 */
package observers;

import io.reactivex.internal.functions.Functions;

public class ConsumerPair extends app.reactive.observers.CaptureSession {
    public ConsumerPair(Object onSuccess, Object onError) {
        super(onSuccess, onError, Functions.EMPTY_ACTION);
    }
}
