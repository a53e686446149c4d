// Stand-in for RxJava's Exceptions.throwIfFatal under the name FileChooserDialog uses: hands on to the real one.
package app.util3;

import io.reactivex.exceptions.Exceptions;

public final class FatalErrors {
    private FatalErrors() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
