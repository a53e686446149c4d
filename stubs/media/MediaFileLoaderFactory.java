// Stand-in for Glide's QMediaStoreUriLoader factories R8 merged under the name the app's registry copy uses, told
// apart by kind: 0 FileDescriptorFactory, 1 InputStreamFactory; each hands on to the served factory.
package media;

import android.content.Context;

import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader;

import loaders.DelegatingFactory;

public class MediaFileLoaderFactory extends DelegatingFactory {
    public MediaFileLoaderFactory(Context context, int kind) {
        super(kind == 0 ? new QMediaStoreUriLoader.FileDescriptorFactory(context) : new QMediaStoreUriLoader.InputStreamFactory(context));
    }
}
