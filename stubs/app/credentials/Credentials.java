// Stand-in for RxJava's Exceptions.throwIfFatal under the name the callers use: hands on to RxJava.
package app.credentials;

import io.reactivex.exceptions.Exceptions;

public final class Credentials {
    private Credentials() {
    }

    public static void checkFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
