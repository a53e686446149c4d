/*
 * Casts each accepted object to Throwable and hands it to HttpService.handleError; other types
 * throw ClassCastException.
 */
package com.tellevo.file;

import ooooO0O0.OooO0oO_2;

public final class ErrorConsumerPrimary implements OooO0oO_2 {

    public ErrorConsumerPrimary() {
    }

    @Override
    public final void accept(Object o) {
        HttpService.handleError((Throwable) o);
    }

    public ErrorConsumerPrimary(int i) {
    }
}
