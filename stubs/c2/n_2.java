/*
 * Stand-in for media3's AudioProcessor under the short name n_2, as the app's renamed copy of the
 * audio sink builds its processor chain: a is the empty buffer (media3's EMPTY_BUFFER).
 */
package c2;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.ByteBuffer;

public interface n_2 {
    ByteBuffer a = AudioProcessor.EMPTY_BUFFER;
}
