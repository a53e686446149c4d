// Stand-in for RxJava's Exceptions under its short name: a(throwable) is throwIfFatal, handed on to the real one.
package wi;

import io.reactivex.exceptions.Exceptions;

public final class g_2 {
    private g_2() {
    }

    public static void a(Throwable throwable) {
        Exceptions.throwIfFatal(throwable);
    }
}
