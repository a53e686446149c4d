/*
 * Adapts HttpService.handleError to ObserverConsumer; any accepted non-Throwable raises
 * ClassCastException.
 */
package com.tellevo.file;

import reactive.ObserverConsumer;

public final class HttpErrorHandler implements ObserverConsumer {
    public HttpErrorHandler() {
    }

    @Override
    public final void accept(Object throwable) {
        HttpService.handleError((Throwable) throwable);
    }

    public HttpErrorHandler(int i) {
    }
}
