// Stand-in base for the Glide decoders of the app's registry copy: hands handles and decode on to the served decoder
// it holds; a copy with no served decoder holds none and handles nothing, so Glide goes on to the next one.
package decoders;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

import decoding.Decoder;

public abstract class DelegatingDecoder implements Decoder {
    protected final ResourceDecoder real;

    protected DelegatingDecoder(ResourceDecoder real) {
        this.real = real;
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        return real != null && real.handles(source, options);
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        return real == null ? null : real.decode(source, width, height, options);
    }
}
