/*
 * Stand-in for Glide's DiskCacheStrategy under the short name o_2: it is a real DiskCacheStrategy
 * that hands every question on to the strategy it wraps; a is AUTOMATIC.
 */
package da;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class o_2 extends DiskCacheStrategy {
    public static final o_2 a = new o_2(DiskCacheStrategy.AUTOMATIC);

    public final DiskCacheStrategy strategy;

    public o_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public boolean isDataCacheable(DataSource dataSource) {
        return strategy.isDataCacheable(dataSource);
    }

    @Override
    public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
        return strategy.isResourceCacheable(isFromAlternateCacheKey, dataSource, encodeStrategy);
    }

    @Override
    public boolean decodeCachedResource() {
        return strategy.decodeCachedResource();
    }

    @Override
    public boolean decodeCachedData() {
        return strategy.decodeCachedData();
    }
}
