// Stands in for Glide's DiskCacheStrategy constants under the names the callers use: the strategy the share preview loads with, which keeps nothing on disk.
package app.diskcache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class OptionsHolder {
    public static final ProgressListener progressDrawable = new ProgressListener(DiskCacheStrategy.NONE);

    private OptionsHolder() {
    }
}
