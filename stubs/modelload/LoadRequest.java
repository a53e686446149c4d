/*
 * Stand-in for Glide's ModelLoader.LoadData as the source load job names it (the app carries its
 * own copy of Glide's engine): the key of the source and the fetcher that loads it.
 */
package modelload;

import com.bumptech.glide.load.data.d_2;

import keys.ResourceKey;

public class LoadRequest {
    public final ResourceKey sourceKey;
    public final d_2 fetcher;

    public LoadRequest(ResourceKey sourceKey, d_2 fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
