/*
 * The posted objects of one type that the event bus hands out (ComponentWrapper.createProvider): a
 * stream of the app's renamed RxJava (app.rx.Stream, which the other Observable names are too), that
 * can also be delivered on a scheduler through the observe-on operator of the other renaming (f,
 * giving an iz.l_2).
 */
package app.event;

import app.rx.Stream;

public final class ProviderStream extends Stream {
    public ProviderStream(io.reactivex.Observable<Object> observable) {
        super(observable);
    }

    /** The stream delivered on the scheduler (an io.reactivex.Scheduler), as iz.l_2. */
    public iz.l_2 f(Object scheduler) {
        return new iz.l_2(this, scheduler);
    }
}
