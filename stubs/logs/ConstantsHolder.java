/*
 * Stand-in for media3's Util under the name the callers use: value is the device name (Util.DEVICE).
 */
package logs;

import androidx.media3.common.util.Util;

public final class ConstantsHolder {
    public static final String value = Util.DEVICE;

    private ConstantsHolder() {
    }
}
