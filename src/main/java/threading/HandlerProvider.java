/*
 * Hands out the handler of the main thread, on which callers post their work.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

public final class HandlerProvider {
    private static Handler handler;

    private HandlerProvider() {
    }

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
