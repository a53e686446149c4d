// Stand-in for two Glide MediaStore factories R8 merged under the name the app's registry copy uses, told apart by
// kind: 0 MediaStoreFileLoader.Factory (Uri to File), 1 MediaStoreImageThumbLoader.Factory (Uri to InputStream); each
// hands on to the served factory.
package loaders;

import android.content.Context;

import com.bumptech.glide.load.model.MediaStoreFileLoader;
import com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader;

public class UriLoaderFactory extends DelegatingFactory {
    public UriLoaderFactory(Context context, int kind) {
        super(kind == 0 ? new MediaStoreFileLoader.Factory(context) : new MediaStoreImageThumbLoader.Factory(context));
    }
}
