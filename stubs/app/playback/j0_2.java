/*
 * Stands in for media3's MediaItem under its short name (app.playback copy): the item a media
 * controller replaces in its playlist. Fields keep the order the callers pass them.
 */
package app.playback;

import android.os.Bundle;

public final class j0_2 {
    public final String a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final m0_2 e;
    public final Object f;

    public j0_2(String mediaId, Object clippingConfiguration, Object localConfiguration,
            Object liveConfiguration, m0_2 mediaMetadata, Object requestMetadata) {
        this.a = mediaId;
        this.b = clippingConfiguration;
        this.c = localConfiguration;
        this.d = liveConfiguration;
        this.e = mediaMetadata;
        this.f = requestMetadata;
    }

    /**
     * The item as a bundle for a session peer of the given interface version, as media3 writes
     * it: the media id under its field key "0", left out when empty. The other parts are kept as
     * untyped values here, so they are not written; includeLocalConfiguration has nothing to add.
     */
    public Bundle toBundle(int interfaceVersion, boolean includeLocalConfiguration) {
        Bundle bundle = new Bundle();
        if (a != null && !a.isEmpty()) {
            bundle.putString("0", a);
        }
        return bundle;
    }
}
