/*
 * Stand-in for media3's AudioProcessor.AudioFormat under the short name j_2: e is the unset format
 * (media3's NOT_SET, which it wraps).
 */
package c2;

import androidx.media3.common.audio.AudioProcessor;

public final class j_2 {
    public static final j_2 e = new j_2(AudioProcessor.AudioFormat.NOT_SET);

    public final AudioProcessor.AudioFormat format;

    public j_2(AudioProcessor.AudioFormat format) {
        this.format = format;
    }
}
