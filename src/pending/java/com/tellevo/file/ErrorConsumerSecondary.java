/*
 * Rx error callback that casts each value to Throwable and passes it to
 * HttpService.handleThrowable.
 */
package com.tellevo.file;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumerSecondary implements Consumer<Object> {

    public ErrorConsumerSecondary() {
    }

    @Override
    public final void accept(Object o) {
        HttpService.handleThrowable((Throwable) o);
    }

    public ErrorConsumerSecondary(int i) {
    }
}
