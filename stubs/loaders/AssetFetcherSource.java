/*
 * Stands in for Glide's AssetUriLoader.AssetFetcherFactory under the name the callers use (the
 * app carries its own copy of Glide's loaders): makes the data fetcher for an asset path.
 */
package loaders;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.d_2;

public interface AssetFetcherSource {
    d_2 buildFetcher(AssetManager assetManager, String assetPath);
}
