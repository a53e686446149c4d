// Stand-in for core's HandlerCompat.createAsync under the name the callers use: a handler on the given looper
// whose messages are not held back by vsync; hands on to HandlerCompat.
package handler;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class HandlerFactory {
    private HandlerFactory() {
    }

    public static Handler create(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
