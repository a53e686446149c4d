/*
 * Stands in for media3's MediaItem.DrmConfiguration.Builder under its short name (app.playback
 * copy): d is the DRM scheme, e the license server's uri; a new builder has neither.
 */
package app.playback;

import android.net.Uri;

import java.util.UUID;

public final class a0_2 {
    public UUID d;
    public Uri e;

    public a0_2() {}
}
