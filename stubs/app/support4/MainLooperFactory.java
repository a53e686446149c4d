/*
 * Stands in for androidx.core's HandlerCompat.createAsync under the name the work scheduler uses: an
 * asynchronous handler on the given looper; hands on to HandlerCompat.
 */
package app.support4;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class MainLooperFactory {
    private MainLooperFactory() {
    }

    public static Handler create(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
