/*
 * Stand-in for RxJava's SingleJust under the name the FTP listing uses (Single.just): the rx.Single
 * wrapper emitting the one value.
 */
package singles;

public class SingleJust extends rx.Single {
    public SingleJust(Object value) {
        super(io.reactivex.Observable.just(value));
    }
}
