/*
 * Stands in for media3's MediaItem under its short name (app.player copy): a is the media id,
 * then clipping, local configuration (null without a uri), live configuration, metadata and
 * request metadata. It is also the PlayerItem that the playlist's item update hands to the
 * controller.
 */
package app.player;

public final class k0 extends PlayerItem {
    public final String a;
    public final a0_2 b;
    public final f0_2 c;
    public final e0_2 d;
    public final n0_2 e;
    public final g0_2 f;

    public k0(String mediaId, a0_2 clipping, f0_2 localConfiguration, e0_2 liveConfiguration,
            n0_2 mediaMetadata, g0_2 requestMetadata) {
        this.a = mediaId;
        this.b = clipping;
        this.c = localConfiguration;
        this.d = liveConfiguration;
        this.e = mediaMetadata;
        this.f = requestMetadata;
    }
}
