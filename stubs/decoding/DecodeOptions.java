// Stands in for Glide's Options under the name the callers use (the app carries its own copy of Glide's decode path): the options a
// decode, transcode or encode runs with, held in the real Options.
package decoding;

import com.bumptech.glide.load.Options;

public class DecodeOptions {
    public final Options options = new Options();
}
