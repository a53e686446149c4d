/*
 * Stands in for media3's AudioOffloadSupport under the name the callers use (the real one can only
 * be built by its builder); it carries the library's value.
 */
package audio;

import androidx.media3.exoplayer.audio.AudioOffloadSupport;

public final class OffloadSupport {
    public static final OffloadSupport UNSUPPORTED = new OffloadSupport(AudioOffloadSupport.DEFAULT_UNSUPPORTED);

    public final AudioOffloadSupport support;

    public OffloadSupport(AudioOffloadSupport support) {
        this.support = support;
    }
}
