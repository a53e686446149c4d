/*
 * Stands in for Glide's AssetUriLoader and ResourceLoader under the name the callers use (the app
 * carries its own copy of Glide's loaders): an asset loader over an AssetManager and its fetcher
 * factory, or a resource loader that hands resource uris to the uri loader.
 */
package loaders;

import android.content.res.AssetManager;
import android.content.res.Resources;

public final class ResourceLoader implements Loader {
    public final int kind;
    public final AssetManager assetManager;
    public final AssetFetcherSource fetcherSource;
    public final Resources resources;
    public final Loader uriLoader;

    public ResourceLoader(int kind, AssetManager assetManager, AssetFetcherSource fetcherSource) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.fetcherSource = fetcherSource;
        this.resources = null;
        this.uriLoader = null;
    }

    public ResourceLoader(Resources resources, Loader uriLoader) {
        this.kind = 1;
        this.assetManager = null;
        this.fetcherSource = null;
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
