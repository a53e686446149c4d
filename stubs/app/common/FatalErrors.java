// Stand-in for RxJava's Exceptions.throwIfFatal under the name the callers use: hands on to RxJava.
package app.common;

import io.reactivex.exceptions.Exceptions;

public final class FatalErrors {
    private FatalErrors() {
    }

    public static void throwIfFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
