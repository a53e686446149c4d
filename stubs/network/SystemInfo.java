/*
 * Stand-in for media3's Util device info under the name the callers use: the device description,
 * handed on from Util.DEVICE_DEBUG_INFO.
 */
package network;

import androidx.media3.common.util.Util;

public final class SystemInfo {
    public static final String description = Util.DEVICE_DEBUG_INFO;

    private SystemInfo() {
    }
}
