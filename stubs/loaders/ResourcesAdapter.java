// Stand-in for two Glide classes over Resources R8 merged under the name the app's registry copy uses: as a model
// loader factory ResourceLoader.AssetFileDescriptorFactory, as a transcoder BitmapDrawableTranscoder; each hands on
// to the served one.
package loaders;

import android.content.res.Resources;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.resource.transcode.BitmapDrawableTranscoder;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class ResourcesAdapter extends DelegatingFactory implements ResourceTranscoder {
    private final ResourceTranscoder transcoder;

    public ResourcesAdapter(Resources resources) {
        super(new ResourceLoader.AssetFileDescriptorFactory(resources));
        this.transcoder = new BitmapDrawableTranscoder(resources);
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        return transcoder.transcode(toTranscode, options);
    }
}
