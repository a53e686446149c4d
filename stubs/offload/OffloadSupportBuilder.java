/*
 * Stand-in for media3's AudioOffloadSupport.Builder under the name the callers use: the three
 * flags are set as fields and build() hands them on to the real builder, giving the
 * audio.OffloadSupport that carries the library's value. kind is kept as given.
 */
package offload;

import androidx.media3.exoplayer.audio.AudioOffloadSupport;

import audio.OffloadSupport;

public final class OffloadSupportBuilder {
    public final int kind;
    public boolean supported;
    public boolean gaplessSupported;
    public boolean variableRateSupported;

    public OffloadSupportBuilder(int kind) {
        this.kind = kind;
    }

    public OffloadSupport build() {
        AudioOffloadSupport support = new AudioOffloadSupport.Builder()
                .setIsFormatSupported(supported)
                .setIsGaplessSupported(gaplessSupported)
                .setIsSpeedChangeSupported(variableRateSupported)
                .build();
        return new OffloadSupport(support);
    }
}
