/*
 * Stand-in for media3's C DRM scheme UUIDs under the name the callers use: Widevine, PlayReady and
 * ClearKey, handed on from C.
 */
package media;

import androidx.media3.common.C;

import java.util.UUID;

public final class MediaConstants {
    public static final UUID WIDEVINE_UUID = C.WIDEVINE_UUID;
    public static final UUID PLAYREADY_UUID = C.PLAYREADY_UUID;
    public static final UUID CLEARKEY_UUID = C.CLEARKEY_UUID;

    private MediaConstants() {
    }
}
