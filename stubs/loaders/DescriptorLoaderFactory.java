// Stand-in for Glide's resource AssetFileDescriptor factories R8 merged under the name the app's registry copy uses,
// told apart by kind: 0 for resource ids (DirectResourceLoader), 1 for resource Uris (ResourceUriLoader); each hands on
// to the served factory.
package loaders;

import android.content.Context;

import com.bumptech.glide.load.model.DirectResourceLoader;
import com.bumptech.glide.load.model.ResourceUriLoader;

public class DescriptorLoaderFactory extends DelegatingFactory {
    public DescriptorLoaderFactory(Context context, int kind) {
        super(kind == 0 ? DirectResourceLoader.assetFileDescriptorFactory(context)
                : ResourceUriLoader.newAssetFileDescriptorFactory(context));
    }
}
