/*
 * Stands in for media3's MediaItem.DrmConfiguration under its short name: the scheme and licence
 * uri the builder had.
 */
package app.player;

import android.net.Uri;

import java.util.UUID;

public final class c0_2 {
    public final UUID a;
    public final Uri b;

    public c0_2(b0_2 builder) {
        this.a = (UUID) builder.d;
        this.b = (Uri) builder.e;
    }
}
