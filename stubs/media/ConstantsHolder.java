/*
 * Stand-in for media3's Util under the name the callers use: the device name and postOrRun,
 * handed on to Util.
 */
package media;

import android.os.Handler;

import androidx.media3.common.util.Util;

public final class ConstantsHolder {
    public static final String DEVICE = Util.DEVICE;

    private ConstantsHolder() {
    }

    public static boolean postOrRun(Handler handler, Runnable runnable) {
        return Util.postOrRun(handler, runnable);
    }
}
