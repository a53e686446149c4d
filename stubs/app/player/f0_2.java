/*
 * Stands in for media3's MediaItem.LocalConfiguration under its short name: the uri of the media
 * and what goes with it (MIME type, DRM, ads, stream keys, cache key, subtitles, image duration).
 */
package app.player;

import android.net.Uri;

import java.util.List;

public final class f0_2 {
    public final Uri a;
    public final String b;
    public final c0_2 c;
    public final Object d;
    public final List e;
    public final String f;
    public final Object g;
    public final long h;

    public f0_2(Uri uri, String mimeType, c0_2 drmConfiguration, Object adsConfiguration,
            List streamKeys, String customCacheKey, Object subtitleConfigurations, long imageDurationMs) {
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
