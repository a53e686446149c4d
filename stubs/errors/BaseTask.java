/*
 * Stands in for RxJava's RxJavaPlugins under the name the stream code uses: reportError hands an
 * undeliverable error on to RxJavaPlugins.onError.
 */
package errors;

import io.reactivex.plugins.RxJavaPlugins;

public final class BaseTask {
    private BaseTask() {
    }

    public static void reportError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
