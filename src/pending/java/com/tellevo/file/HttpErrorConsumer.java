/*
 * Adapts HttpService.consumeError to ObserverConsumer; any accepted non-Throwable raises
 * ClassCastException.
 */
package com.tellevo.file;

import reactive.ObserverConsumer;

public final class HttpErrorConsumer implements ObserverConsumer {
    public HttpErrorConsumer() {
    }

    @Override
    public final void accept(final Object error) {
        HttpService.consumeError((Throwable) error);
    }

    public HttpErrorConsumer(int i) {
    }
}
