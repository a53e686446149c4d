// Stand-in for RxJava's RxJavaPlugins under its short name: b(error) is onError, handed on to the real plugins.
package yi;

import io.reactivex.plugins.RxJavaPlugins;

public final class yc_2 {
    private yc_2() {
    }

    public static void b(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
