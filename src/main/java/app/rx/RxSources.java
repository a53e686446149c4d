/*
 * Factory of the RxJava-style sources the archive actions start from: just gives a source that
 * emits the one value.
 */
package app.rx;

import app.stream.RxSource;

public final class RxSources {
    private RxSources() {}

    public static RxSource just(Object value) {
        return RxSource.just(value);
    }
}
