/*
 * Stands in for RxJava's "just" source under the name the editor uses: emits one value.
 */
package app.rx;

public class UpstreamSource extends Observable {
    public UpstreamSource(Object value) {
        super(io.reactivex.Observable.just(value));
    }
}
