/*
 * Rx error callback that casts each value to Throwable and passes it to HttpService.handleError.
 */
package com.tellevo.file;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumerPrimary implements Consumer<Object> {

    public ErrorConsumerPrimary() {
    }

    @Override
    public final void accept(Object o) {
        HttpService.handleError((Throwable) o);
    }

    public ErrorConsumerPrimary(int i) {
    }
}
