// Stands in for Glide's disk cache strategy (com.bumptech.glide.load.engine.DiskCacheStrategy) under the name the callers use; wraps the real one.
package app.diskcache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ProgressListener {
    public final DiskCacheStrategy strategy;

    public ProgressListener(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
