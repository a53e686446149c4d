/*
 * Stand-in for media3's RendererCapabilities.create under the name the image renderer support
 * check uses: packs format, adaptive, tunneling and hardware acceleration support into one int;
 * hands on to the served RendererCapabilities.
 */
package render;

import androidx.media3.exoplayer.RendererCapabilities;

public final class FormatSupport {
    private FormatSupport() {
    }

    public static int create(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport) {
        return RendererCapabilities.create(formatSupport, adaptiveSupport, tunnelingSupport, hardwareAccelerationSupport);
    }
}
