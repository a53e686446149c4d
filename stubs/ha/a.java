// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory under its short name (the app carries its own copy of
// Glide's engine): G builds the fetcher for a path in the assets.
package ha;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.d_2;

public interface a {
    d_2 G(AssetManager assetManager, String assetPath);
}
