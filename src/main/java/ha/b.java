// Stand-in for Glide's AssetUriLoader and ResourceLoader under one short name (the app carries its own copy of
// Glide's engine). Built from an AssetManager and a fetcher factory, it loads file:///android_asset/ uris through the
// factory's fetcher; built from Resources and a uri loader, it turns a resource id into its android.resource uri and
// hands it to that loader.
package ha;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.data.d_2;

public class b implements q_2, s_2 {
    private static final String ASSET_PATH_SEGMENT = "android_asset";
    private static final int ASSET_PREFIX_LENGTH = "file:///android_asset/".length();

    private final int kind;
    private final AssetManager assetManager;
    private final Object fetcherFactory;
    private final Resources resources;
    private final Object uriLoader;

    public b(int kind, AssetManager assetManager, Object fetcherFactory) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
        this.resources = null;
        this.uriLoader = null;
    }

    public b(Resources resources, Object uriLoader) {
        this.kind = 1;
        this.assetManager = null;
        this.fetcherFactory = null;
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public boolean a(Object model) {
        if (kind != 0) {
            return true;
        }
        Uri uri = (Uri) model;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && ASSET_PATH_SEGMENT.equals(uri.getPathSegments().get(0));
    }

    @Override
    public p_2 b(Object model, int width, int height, ba.h_2 options) {
        if (kind == 0) {
            Uri uri = (Uri) model;
            String assetPath = uri.toString().substring(ASSET_PREFIX_LENGTH);
            d_2 fetcher = fetcherFactory instanceof a
                    ? ((a) fetcherFactory).G(assetManager, assetPath)
                    : ((a_2) fetcherFactory).n(assetManager, assetPath);
            return new p_2(uri, fetcher);
        }
        Uri uri = resourceUri((Integer) model);
        if (uri == null) {
            return null;
        }
        if (uriLoader instanceof q_2) {
            return ((q_2) uriLoader).b(uri, width, height, options);
        }
        return (p_2) ((s_2) uriLoader).b(uri, width, height, options);
    }

    private Uri resourceUri(Integer id) {
        try {
            return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + resources.getResourcePackageName(id) + '/'
                    + resources.getResourceTypeName(id) + '/'
                    + resources.getResourceEntryName(id));
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
