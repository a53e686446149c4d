/*
 * RxJava's SingleMap as the WebDAV and SFTP dialogs name it: maps the value of the source (an
 * async.AsyncSource) with mapper, an io.reactivex.functions.Function. runOn and deliverOn are
 * subscribeOn and observeOn as the SFTP dialog spells them. The int is the renamed class's variant
 * and is not read.
 */
package sources;

import async.AsyncSource;

import io.reactivex.functions.Function;

public class MappedSource extends AsyncSource {
    @SuppressWarnings("unchecked")
    public MappedSource(AsyncSource source, Object mapper, int kind) {
        super(source.observable.map((Function<Object, Object>) mapper));
    }

    public AsyncSource runOn(Object scheduler) {
        return subscribeOn(scheduler);
    }

    public AsyncSource deliverOn(Object scheduler) {
        return observeOn(scheduler);
    }
}
