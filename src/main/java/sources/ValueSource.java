/*
 * RxJava's SingleJust as the SFTP dialog names it (AsyncSource.of): an async.AsyncSource emitting
 * the one value.
 */
package sources;

import async.AsyncSource;

public class ValueSource extends AsyncSource {
    public ValueSource(Object value) {
        super(io.reactivex.Observable.just(value));
    }
}
