// Stand-in for Glide's MediaStoreVideoThumbLoader.Factory under the name the app's registry copy uses: hands on to the
// served factory.
package media;

import android.content.Context;

import com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader;

import loaders.DelegatingFactory;

public class MediaStreamLoaderFactory extends DelegatingFactory {
    public MediaStreamLoaderFactory(Context context) {
        super(new MediaStoreVideoThumbLoader.Factory(context));
    }
}
