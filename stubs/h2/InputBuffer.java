/*
 * Stand-in for media3's DecoderInputBuffer under the name the callers use: it is the real buffer
 * (flags, data, timeUs), here in the direct-replacement mode (no buffer allocated up front).
 */
package h2;

import androidx.media3.decoder.DecoderInputBuffer;

public class InputBuffer extends DecoderInputBuffer {
    public InputBuffer() {
        super(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_DISABLED);
    }
}
