/*
 * Stands in for RxJava's RxJavaPlugins.onError under the name the loaders use; hands on to it.
 */
package app.support4;

import io.reactivex.plugins.RxJavaPlugins;

public final class RxErrorHandler {
    private RxErrorHandler() {
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
