// Stand-in for RxJava's Exceptions.throwIfFatal under the name FileItemListener uses: hands on to the real one.
package app.util3;

import io.reactivex.exceptions.Exceptions;

public final class Credentials {
    private Credentials() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
