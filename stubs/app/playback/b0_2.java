/*
 * Stands in for media3's MediaItem.DrmConfiguration under its short name (app.playback copy):
 * built from its builder (a0_2), it keeps the DRM scheme (a) and the license server's uri (b).
 */
package app.playback;

import android.net.Uri;

import java.util.UUID;

public final class b0_2 {
    public final UUID a;
    public final Uri b;

    public b0_2(a0_2 builder) {
        this.a = builder.d;
        this.b = builder.e;
    }
}
