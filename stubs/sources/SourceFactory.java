// Stand-in for two Glide stream factories R8 merged under the name the app's registry copy uses, told apart by kind:
// 20 ResourceLoader.StreamFactory over Resources, 19 AssetUriLoader.StreamFactory over the AssetManager; each hands on
// to the served factory.
package sources;

import android.content.res.AssetManager;
import android.content.res.Resources;

import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ResourceLoader;

import loaders.DelegatingFactory;

public class SourceFactory extends DelegatingFactory {
    public SourceFactory(int kind, Object arg) {
        super(kind == 20 ? new ResourceLoader.StreamFactory((Resources) arg) : new AssetUriLoader.StreamFactory((AssetManager) arg));
    }
}
