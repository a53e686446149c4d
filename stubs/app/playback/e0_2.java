/*
 * Stands in for media3's MediaItem.LocalConfiguration under its short name (app.playback copy):
 * the uri of an item and what goes with it, in the order the callers pass them: MIME type, DRM
 * configuration (b0_2), ads configuration, stream keys, custom cache key, subtitle
 * configurations and image duration.
 */
package app.playback;

import android.net.Uri;

import java.util.List;

public final class e0_2 {
    public final Uri a;
    public final String b;
    public final b0_2 c;
    public final Object d;
    public final List e;
    public final String f;
    public final Object g;
    public final long h;

    public e0_2(Uri uri, String mimeType, b0_2 drmConfiguration, Object adsConfiguration, List streamKeys,
            String customCacheKey, Object subtitleConfigurations, long imageDurationMs) {
        this.a = uri;
        this.b = mimeType;
        this.c = drmConfiguration;
        this.d = adsConfiguration;
        this.e = streamKeys;
        this.f = customCacheKey;
        this.g = subtitleConfigurations;
        this.h = imageDurationMs;
    }
}
