/*
 * Stand-in for RxJava's RxJavaPlugins under the name the callers use: onError hands an
 * undeliverable error on to the real plugins.
 */
package plugins;

import io.reactivex.plugins.RxJavaPlugins;

public final class ErrorHooks {
    private ErrorHooks() {
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
