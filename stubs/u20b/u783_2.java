/*
 * Stand-in for Glide's DiskCacheStrategy under its short name u783_2 (Glide is served): Ԩ is
 * DiskCacheStrategy.NONE, the strategy of a request that keeps nothing on disk, as the app icon
 * loads that also skip the memory cache use it.
 */
package u20b;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class u783_2 {
    public static final DiskCacheStrategy Ԩ = DiskCacheStrategy.NONE;

    private u783_2() {
    }
}
