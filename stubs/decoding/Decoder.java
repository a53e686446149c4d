// Stand-in for Glide's ResourceDecoder under the name the app's registry copy uses for its bitmap decoders: the served
// interface itself.
package decoding;

import com.bumptech.glide.load.ResourceDecoder;

public interface Decoder extends ResourceDecoder {
}
