/*
 * Stands in for media3's AudioOffloadSupport under the name the audio sink code returns; it
 * carries the library's value.
 */
package app.media;

import androidx.media3.exoplayer.audio.AudioOffloadSupport;

public final class OffloadSupport {
    public static final OffloadSupport UNSUPPORTED = new OffloadSupport(AudioOffloadSupport.DEFAULT_UNSUPPORTED);

    public final AudioOffloadSupport support;

    public OffloadSupport(AudioOffloadSupport support) {
        this.support = support;
    }
}
