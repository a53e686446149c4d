/*
 * Stands in for RxJava's map operator under the name the IP search uses: the value goes through
 * the mapper (an io.reactivex.functions.Function). The int is ignored.
 */
package app.rx.operators;

import app.rx.Stream;

import io.reactivex.functions.Function;

public class MappedStream extends Stream {
    @SuppressWarnings("unchecked")
    public MappedStream(Stream source, Object mapper, int unused) {
        super(source.observable.map((Function<Object, Object>) mapper));
    }
}
