// Stand-in for Glide's UriLoader factories R8 merged under the name the app's registry copy uses, told apart by kind:
// 0 AssetFileDescriptorFactory, 1 FileDescriptorFactory, 2 StreamFactory over the content resolver; each hands on to
// the served factory (the copy's flag has no served use).
package loaders;

import android.content.ContentResolver;

import com.bumptech.glide.load.model.UriLoader;

public class ContentLoaderFactory extends DelegatingFactory {
    public ContentLoaderFactory(ContentResolver resolver, boolean flag, int kind) {
        super(kind == 0 ? new UriLoader.AssetFileDescriptorFactory(resolver)
                : kind == 1 ? new UriLoader.FileDescriptorFactory(resolver) : new UriLoader.StreamFactory(resolver));
    }
}
