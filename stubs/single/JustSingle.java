/*
 * Stand-in for RxJava's SingleJust under the name MultiHandler uses (Single.just): emits the one
 * value.
 */
package single;

public class JustSingle extends SingleSource {
    public JustSingle(Object value) {
        super(io.reactivex.Observable.just(value));
    }
}
