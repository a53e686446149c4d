/*
 * Casts each accepted object to Throwable and forwards it to HttpService.handleThrowable; anything
 * else throws ClassCastException.
 */
package com.tellevo.file;

import ooooO0O0.OooO0oO_2;

public final class ErrorConsumerSecondary implements OooO0oO_2 {

    public ErrorConsumerSecondary() {
    }

    @Override
    public final void accept(Object o) {
        HttpService.handleThrowable((Throwable) o);
    }

    public ErrorConsumerSecondary(int i) {
    }
}
