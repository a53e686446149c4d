// Stand-in for Glide's AnimatedImageDecoder under the name the app's registry copy uses: kind 1 decodes streams, 0
// byte buffers. The copy hands it its parser list and pool inside an app holder the stand-in cannot read, so it holds
// no served decoder, handles nothing, and Glide goes on to the next decoder.
package drawables;

import decoders.DelegatingDecoder;

public class AnimatedDrawableDecoder extends DelegatingDecoder {
    public final Object source;
    public final int kind;

    public AnimatedDrawableDecoder(Object source, int kind) {
        super(null);
        this.source = source;
        this.kind = kind;
    }
}
