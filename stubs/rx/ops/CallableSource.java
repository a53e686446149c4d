/*
 * Stand-in for RxJava's ObservableFromCallable under the name the SFTP code uses: emits the value
 * that callable (a java.util.concurrent.Callable) gives when subscribed.
 */
package rx.ops;

import java.util.concurrent.Callable;

public class CallableSource extends rx.Stream {
    @SuppressWarnings("unchecked")
    public CallableSource(Object callable) {
        super(io.reactivex.Observable.fromCallable((Callable<Object>) callable));
    }
}
