/*
 * Stand-in for Glide's ModelLoader.LoadData under the name the callers use (the app carries its
 * own copy of Glide's engine): the key of the source and the fetcher that loads it.
 */
package modelload;

import com.bumptech.glide.load.data.d_2;

public class LoadRequestData {
    public final Object sourceKey;
    public final d_2 fetcher;

    public LoadRequestData(Object sourceKey, d_2 fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
