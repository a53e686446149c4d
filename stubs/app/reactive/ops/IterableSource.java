/*
 * Stands in for RxJava's ObservableJust under the name the archive code uses: emits the list as one
 * item, which the archive listing's mapper sorts and its consumer shows.
 */
package app.reactive.ops;

import app.reactive.ReactiveSource;

import java.util.List;

public class IterableSource extends ReactiveSource {
    @SuppressWarnings("unchecked")
    public IterableSource(List list) {
        super(io.reactivex.Observable.just((Object) list));
    }
}
