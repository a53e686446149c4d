/*
 * Stand-in for Glide's GifFrameLoader in the app's renamed copy of Glide, under the short name
 * g_2: a is the GIF decoder, whose d holds the GIF's encoded bytes (GifDecoder.getData()).
 */
package oa;

import java.nio.ByteBuffer;

public class g_2 {
    /** The decoder: d the GIF's bytes. */
    public static final class Decoder {
        public final ByteBuffer d;

        public Decoder(ByteBuffer data) {
            this.d = data;
        }
    }

    public final Decoder a;

    public g_2(Decoder decoder) {
        this.a = decoder;
    }
}
