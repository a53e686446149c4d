// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory under its short name in another renaming (the app carries
// its own copy of Glide's engine): n builds the fetcher for a path in the assets.
package ha;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.d_2;

public interface a_2 {
    d_2 n(AssetManager assetManager, String assetPath);
}
