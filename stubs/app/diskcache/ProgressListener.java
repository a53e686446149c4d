// Stands in for Glide's disk cache strategy (com.bumptech.glide.load.engine.DiskCacheStrategy) under the name the callers use; wraps the real one. It is the strategy that da.o_2 stands for under its short name.
package app.diskcache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ProgressListener extends da.o_2 {
    public ProgressListener(DiskCacheStrategy strategy) {
        super(strategy);
    }
}
