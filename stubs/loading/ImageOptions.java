// Stand-in for Glide's Options under the name the callers use: the options of a load, handed on to the
// encoders; it holds the real Options.
package loading;

import com.bumptech.glide.load.Options;

public class ImageOptions {
    public final Options options;

    public ImageOptions() {
        this(new Options());
    }

    public ImageOptions(Options options) {
        this.options = options;
    }
}
