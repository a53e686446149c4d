package assets;

import android.content.Context;

/**
 * Where the office viewer's web client reads its bundled assets from: the context whose asset
 * manager holds them.
 */
public final class AssetLoader {

    public final Context context;

    public AssetLoader(Context context) {
        this.context = context;
    }
}
