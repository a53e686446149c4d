/*
 * Stands in for media3's AudioOffloadSupport.Builder under the name the audio sink code uses:
 * the three flags are set as fields and build hands them to the library's builder. The kind is
 * kept as the caller gives it.
 */
package app.media.offload;

import androidx.media3.exoplayer.audio.AudioOffloadSupport;

import app.media.OffloadSupport;

public final class OffloadSupportBuilder {
    public final int kind;
    public boolean formatSupported;
    public boolean gaplessSupported;
    public boolean speedChangeSupported;

    public OffloadSupportBuilder(int kind) {
        this.kind = kind;
    }

    public OffloadSupport build() {
        return new OffloadSupport(new AudioOffloadSupport.Builder()
                .setIsFormatSupported(this.formatSupported)
                .setIsGaplessSupported(this.gaplessSupported)
                .setIsSpeedChangeSupported(this.speedChangeSupported)
                .build());
    }
}
