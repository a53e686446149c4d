/*
 * RxJava's SingleJust as the WebDAV dialog names it (AsyncSource.just): an async.AsyncSource
 * emitting the one value.
 */
package sources;

import async.AsyncSource;

public class JustSource extends AsyncSource {
    public JustSource(Object value) {
        super(io.reactivex.Observable.just(value));
    }
}
