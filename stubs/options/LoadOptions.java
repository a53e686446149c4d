/*
 * Stand-in for Glide's load Options under the name the callers use (handed to a transcoder and
 * kept with a load request): options holds the real Glide Options.
 */
package options;

import com.bumptech.glide.load.Options;

public final class LoadOptions {
    public final Options options;

    public LoadOptions() {
        this(new Options());
    }

    public LoadOptions(Options options) {
        this.options = options;
    }
}
