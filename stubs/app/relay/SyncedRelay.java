/*
 * Stands in for RxRelay's SerializedRelay (not served): a relay whose accept may be called from
 * any thread; calls are passed to the wrapped relay one at a time.
 */
package app.relay;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

public final class SyncedRelay extends Observable<Object> implements Consumer<Object> {
    private final BaseRelay actual;

    public SyncedRelay(BaseRelay actual) {
        this.actual = actual;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        actual.subscribe(observer);
    }

    @Override
    public synchronized void accept(Object value) {
        actual.accept(value);
    }
}
